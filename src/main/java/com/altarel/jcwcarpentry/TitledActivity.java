/*
 * Base for the secondary screens. Each subclass's onCreate calls the three-argument onCreate,
 * which sets the layout and title and turns on the Up arrow. The forms then read their inputs with
 * field and start the message with email. Pressing Up runs onSupportNavigateUp, which treats it as
 * Back and so finishes the screen.
 */
package com.altarel.jcwcarpentry;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.EditText;

/**
 * A screen that MainActivity opens: its layout, a title and the Up arrow, which goes back. The quote
 * forms read their fields and send them by email through it.
 */
public abstract class TitledActivity extends AppCompatActivity
{
    /**
     * Subclasses call this in place of super.onCreate. It calls the framework's onCreate first,
     * then inflates the layout. The activity's theme must provide a support action bar, because
     * getSupportActionBar is used without a null check.
     */
    void onCreate(Bundle savedInstanceState, int layout, String title)
    {
        super.onCreate(savedInstanceState);
        setContentView(layout);
        setTitle(title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    String field(int id)
    {
        // The id must name an EditText in the inflated layout, or the cast fails. Trimming turns
        // whitespace-only input into "", which is what the forms' emptiness checks rely on.
        return ((EditText) findViewById(id)).getText().toString().trim();
    }

    void email(String address, String subject, String body)
    {
        // ACTION_SENDTO with a mailto: URI offers only email apps. If none is installed,
        // startActivity throws ActivityNotFoundException.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + address));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, body);
        startActivity(intent);
    }

    // The Up arrow acts as Back.
    @Override
    public boolean onSupportNavigateUp()
    {
        onBackPressed();
        return true;
    }
}
