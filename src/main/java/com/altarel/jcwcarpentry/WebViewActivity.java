/*
 * Shows one web page, taking its title from the header_title extra and its address from load_url.
 * Settings turn on JavaScript and fit-to-width viewing. A progress dialog is shown before loading
 * starts; the WebViewClient hides it when the page finishes, and onDestroy hides it if the screen
 * closes first. Setting a WebViewClient also keeps followed links inside this WebView.
 */
package com.altarel.jcwcarpentry;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WebViewActivity extends AppCompatActivity
{
    WebView wvGeneral;
    String loadUrl;
    /**
     * Set by createProgressBar; destroyProgressBar dismisses whichever dialog this holds.
     */
    ProgressDialog pd;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        setTitle(getIntent().getStringExtra("header_title"));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        loadUrl = getIntent().getStringExtra("load_url");

        wvGeneral = findViewById(R.id.wvGeneral);

        WebSettings webSetting = wvGeneral.getSettings();
        webSetting.setJavaScriptEnabled(true);
        webSetting.setCacheMode(WebSettings.LOAD_DEFAULT);
        // Wide viewport plus overview mode zoom out so that a desktop-width page fits the screen
        // width.
        webSetting.setUseWideViewPort(true);
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setBuiltInZoomControls(false);
        wvGeneral.setBackgroundColor(Color.TRANSPARENT);
        // setLayerType exists only from Honeycomb on, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
            wvGeneral.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        // Shown before loadUrl so the dialog is already up when loading begins; the theme sets its
        // look.
        createProgressBar("", R.style.ProThemeOrange);
        wvGeneral.setWebViewClient(new WebViewClient()
        {
            @Override
            public void onPageFinished(WebView view, String url)
            {
                // Hides the loading dialog once the page has loaded.
                destroyProgressBar();
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
            {
            }
        });
        wvGeneral.loadUrl(loadUrl);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onDestroy()
    {
        // A dialog still showing would leak its window with the screen.
        destroyProgressBar();
        super.onDestroy();
    }

    public ProgressDialog createProgressBar(String strMsg, int theme)
    {
        // Replaces pd with a new dialog each call. It has no title bar, and setCancelable(true)
        // lets the back key close it.
        pd = new ProgressDialog(this, theme);
        pd.requestWindowFeature(Window.FEATURE_NO_TITLE);
        pd.setMessage(strMsg);
        pd.setCancelable(true);
        pd.show();
        return pd;
    }

    public void destroyProgressBar()
    {
        pd.dismiss();
    }
}
