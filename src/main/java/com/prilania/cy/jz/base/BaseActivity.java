/*
 * Base for the app's activities. It lays content out behind the system bars and treats the
 * toolbar's home arrow as a back press, which always closes the activity. While the activity is
 * resumed, it is the global RxJava error handler, so errors that RxJava cannot deliver appear as a
 * short toast.
 */
package com.prilania.cy.jz.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

public abstract class BaseActivity extends AppCompatActivity implements Consumer<Throwable> {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // These flags are set before super.onCreate, so the window uses the stable full-screen
        // layout before any content view is attached.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The handler is process-wide, so only the foreground activity is registered. Clearing it
        // on pause returns RxJava to its default handling, and a paused activity is never asked to
        // show a toast.
        RxJavaPlugins.setErrorHandler(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        RxJavaPlugins.setErrorHandler(null);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean ret;
        switch (item.getItemId()) {
            case android.R.id.home:     // 导航图标
                onBackPressed();
                ret = true;
                break;
            default:
                ret = super.onOptionsItemSelected(item);
        }

        return ret;
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the default back handling is skipped and the activity simply
        // finishes.
        finish();
    }

    @Override
    public void accept(final Throwable throwable) throws Exception {
        // Errors may come on any thread; the toast is shown on the main thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(BaseActivity.this, throwable.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
