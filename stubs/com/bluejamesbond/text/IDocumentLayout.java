// Stand-in for the text-justification library's layout, which no registry serves: it holds the
// LayoutParams that DocumentView applies when its text is set.
package com.bluejamesbond.text;

import android.graphics.Typeface;

import com.bluejamesbond.text.style.TextAlignment;

public interface IDocumentLayout
{
    class LayoutParams
    {
        TextAlignment textAlignment;
        boolean antialias;
        Typeface textTypeface = Typeface.DEFAULT;

        public void setTextAlignment(TextAlignment textAlignment)
        {
            this.textAlignment = textAlignment;
        }

        public void setAntialias(boolean antialias)
        {
            this.antialias = antialias;
        }

        public void setTextTypeface(Typeface textTypeface)
        {
            this.textTypeface = textTypeface;
        }
    }
}
