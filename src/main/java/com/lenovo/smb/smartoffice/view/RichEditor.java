/*
 * The Java field html is the one copy of the content. setHtml and setInputEnabled store their
 * value and push it into the page only once onPageFinished has set pageReady. That callback then
 * replays both stored values, so calls made before the page has loaded are not lost. Edits typed
 * in the page come back through the bridge's onChange into the same field that getHtml returns.
 */
package com.lenovo.smb.smartoffice.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONObject;

/**
 * An HTML editor: a WebView showing one contenteditable area. setHtml puts HTML in it, getHtml
 * gives what it holds now (the page reports every edit back), setInputEnabled turns editing on
 * or off and focusEditor puts the cursor in it.
 */
public class RichEditor extends WebView {
    /**
     * After each input event the script sends the editor's innerHTML to RichEditorBridge.onChange,
     * and that name must match the one registered in the constructor.
     */
    private static final String PAGE = "<!DOCTYPE html><html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
            + "<style>body{margin:0;}#editor{min-height:100%;outline:0;word-wrap:break-word;}</style></head><body>"
            + "<div id=\"editor\" contenteditable=\"true\"></div><script>"
            + "var e=document.getElementById('editor');"
            + "e.addEventListener('input',function(){RichEditorBridge.onChange(e.innerHTML);});"
            + "</script></body></html>";

    private String html = "";
    private boolean pageReady;
    private boolean inputEnabled = true;

    public RichEditor(Context context) {
        this(context, null);
    }

    public RichEditor(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.webViewStyle);
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public RichEditor(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new Bridge(), "RichEditorBridge");
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // This must be set before the two pushes below, because each push does nothing
                // while pageReady is false.
                pageReady = true;
                pushHtml();
                pushInputEnabled();
            }
        });
        loadDataWithBaseURL(null, PAGE, "text/html", "UTF-8", null);
    }

    public void setHtml(String html) {
        this.html = html == null ? "" : html;
        pushHtml();
    }

    public String getHtml() {
        return html;
    }

    public void setInputEnabled(boolean enabled) {
        inputEnabled = enabled;
        pushInputEnabled();
    }

    public void focusEditor() {
        requestFocus();
        if (pageReady) {
            evaluateJavascript("document.getElementById('editor').focus();", null);
        }
    }

    private void pushHtml() {
        if (pageReady) {
            // JSONObject.quote turns the HTML into a quoted JavaScript string literal, so quotes
            // and line breaks inside it cannot end the script early.
            evaluateJavascript("document.getElementById('editor').innerHTML=" + JSONObject.quote(html) + ";", null);
        }
    }

    private void pushInputEnabled() {
        if (pageReady) {
            evaluateJavascript("document.getElementById('editor').contentEditable=" + inputEnabled + ";", null);
        }
    }

    private class Bridge {
        @JavascriptInterface
        public void onChange(String newHtml) {
            // The WebView calls this on its own background thread, not the UI thread. A null from
            // the page is stored as empty text, as setHtml does.
            html = newHtml == null ? "" : newHtml;
        }
    }
}
