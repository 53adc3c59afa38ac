// Stand-in for the text-justification library's view, which no registry serves: a TextView that
// lays its text out with its LayoutParams, justified by the platform's own line breaker (API 26+).
package com.bluejamesbond.text;

import android.content.Context;
import android.graphics.text.LineBreaker;
import android.util.AttributeSet;
import android.widget.TextView;

public class DocumentView extends TextView
{
    private final IDocumentLayout.LayoutParams params = new IDocumentLayout.LayoutParams();

    public DocumentView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public IDocumentLayout.LayoutParams getDocumentLayoutParams()
    {
        return params;
    }

    public void setText(String text)
    {
        setJustificationMode(params.textAlignment == com.bluejamesbond.text.style.TextAlignment.JUSTIFIED
                ? LineBreaker.JUSTIFICATION_MODE_INTER_WORD : LineBreaker.JUSTIFICATION_MODE_NONE);
        getPaint().setAntiAlias(params.antialias);
        setTypeface(params.textTypeface);
        super.setText(text);
    }
}
