package in.privevex.utilities;

import com.bumptech.glide.module.AppGlideModule;

/**
 * Declares no members of its own; all behaviour comes from AppGlideModule.
 */
public final class ClassroomGlideModule extends AppGlideModule {
}
