// Stand-in for the PdfConverter helper the app names (a class that no registry serves): it prints
// an HTML page to a PDF file through a WebView's print adapter. It sits in android.print because
// the adapter's layout and write callbacks can only be made from this package. convert() returns
// once the file is written (or the print failed) when called off the main thread.
package android.print;

import android.content.Context;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.File;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class PdfConverter {
    private static PdfConverter instance;

    public static synchronized PdfConverter getInstance() {
        if (instance == null)
            instance = new PdfConverter();
        return instance;
    }

    public void convert(final Context context, final String html, final File pdfFile) {
        final CountDownLatch done = new CountDownLatch(1);
        Runnable print = new Runnable() {
            @Override
            public void run() {
                try {
                    final WebView webView = new WebView(context);
                    webView.setWebViewClient(new WebViewClient() {
                        @Override
                        public void onPageFinished(WebView view, String url) {
                            write(view.createPrintDocumentAdapter("pdf"), pdfFile, done);
                        }
                    });
                    webView.loadDataWithBaseURL(null, html, "text/HTML", "UTF-8", null);
                } catch (RuntimeException e) {
                    done.countDown();
                }
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            print.run();
            return;
        }
        new Handler(Looper.getMainLooper()).post(print);
        try {
            done.await(60, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private static void write(final PrintDocumentAdapter adapter, final File pdfFile, final CountDownLatch done) {
        final PrintAttributes attributes = new PrintAttributes.Builder()
                .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
                .setResolution(new PrintAttributes.Resolution("pdf", "pdf", 600, 600))
                .setMinMargins(PrintAttributes.Margins.NO_MARGINS).build();
        try {
            adapter.onLayout(null, attributes, null, new PrintDocumentAdapter.LayoutResultCallback() {
                @Override
                public void onLayoutFinished(PrintDocumentInfo info, boolean changed) {
                    try {
                        final ParcelFileDescriptor output = ParcelFileDescriptor.open(pdfFile,
                                ParcelFileDescriptor.MODE_CREATE | ParcelFileDescriptor.MODE_TRUNCATE | ParcelFileDescriptor.MODE_READ_WRITE);
                        adapter.onWrite(new PageRange[]{PageRange.ALL_PAGES}, output, new CancellationSignal(),
                                new PrintDocumentAdapter.WriteResultCallback() {
                                    @Override
                                    public void onWriteFinished(PageRange[] pages) {
                                        close(output);
                                        done.countDown();
                                    }

                                    @Override
                                    public void onWriteFailed(CharSequence error) {
                                        close(output);
                                        done.countDown();
                                    }
                                });
                    } catch (Exception e) {
                        done.countDown();
                    }
                }

                @Override
                public void onLayoutFailed(CharSequence error) {
                    done.countDown();
                }
            }, null);
        } catch (RuntimeException e) {
            done.countDown();
        }
    }

    private static void close(ParcelFileDescriptor output) {
        try {
            output.close();
        } catch (Exception ignored) {
            // the file is as complete as the write left it
        }
    }
}
