/*
 * PageTransformer attaches this listener to pages left of centre. A click reports false through
 * the transformer's callback when one is set.
 */
package app.util;

import android.view.View;

public class PageClickListener implements View.OnClickListener {
    public final PageTransformer transformer;

    public PageClickListener(PageTransformer transformer) {
        this.transformer = transformer;
    }

    @Override
    public void onClick(View v) {

        if (transformer.callback != null) {
            transformer.callback.onResult(false);
        }
    }
}
