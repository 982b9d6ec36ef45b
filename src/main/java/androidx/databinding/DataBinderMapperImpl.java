package androidx.databinding;

import app.databinding.AppDataBinderMapper;

/**
 * The mapper a data binding build generates, which DataBindingUtil creates: it hands each layout
 * on to the app's own AppDataBinderMapper and, through it, to the library's mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        addMapper(new AppDataBinderMapper());
    }
}
