/*
 * Shows a fixed about-the-business text, justified, in a DocumentView, with an up arrow that acts
 * as back. The view's layout params are set first and the text is assigned last.
 */
package com.altarel.jcwcarpentry;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import com.bluejamesbond.text.DocumentView;
import com.bluejamesbond.text.IDocumentLayout;
import com.bluejamesbond.text.style.TextAlignment;

public class MyProfileActivity extends AppCompatActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myprofile);
        setTitle("About Northwind Joinery");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        DocumentView documentView = findViewById(R.id.text1);
        // Alignment, antialiasing and typeface are set on the view's own layout params before
        // setText, so the text is laid out with them.
        final IDocumentLayout.LayoutParams params = documentView.getDocumentLayoutParams();
        params.setTextAlignment(TextAlignment.JUSTIFIED);
        params.setAntialias(true);
        params.setTextTypeface(Typeface.DEFAULT);
        // Paragraphs are split by blank lines (\n\n), and each specialty line starts with a middle
        // dot followed by spaces.
        String text = "Northwind Joinery & Repairs was established in 2000. I have over 20 years’ experience in residential, commercial and industrial construction & carpentry however my passion is for residential creative carpentry.\n\nSpecialising in:\n\n·         Decking (Timber & Composite)\n\n·         Patios & Pergola\n\n·         Screening (Timber & Composite)\n\n·         Small Renovations & roof extensions\n\n·         Backyard makeovers.\n\nI pride himself in sourcing the best materials and maintaining the highest standards in all aspects of my work.\n\nI have a creative flare with an eye for detail and able to assist with your initial design ideas.\n\nNorthwind Joinery & Repairs\n\n1 Sample Street\n\nSampleton WA  6000\n\nMB: +61 400 000 000\n\nABN: 00 000 000 000";
        documentView.setText(text);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            // The up arrow enabled in onCreate behaves like the system back button.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
