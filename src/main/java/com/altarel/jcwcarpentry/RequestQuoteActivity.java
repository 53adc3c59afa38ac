/*
 * Lets a customer fill in their name, phone, email and job and hands them to an email app
 * addressed to the business's quote address, which is read from the quote_email string resource.
 * Send reads the fields trimmed and refuses to start the email unless the name and the job are
 * filled in.
 */
package com.altarel.jcwcarpentry;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

/**
 * A customer's quote request, sent by email to the business's quote address.
 */
public class RequestQuoteActivity extends TitledActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        onCreate(savedInstanceState, R.layout.activity_request_quote, "Request a Quote");
    }

    public void send(View view)
    {
        String name = field(R.id.name), job = field(R.id.job);
        // Phone and email are optional and may go into the body blank. Whitespace alone counts as
        // empty here, because field trims it away.
        if (name.isEmpty() || job.isEmpty())
        {
            Toast.makeText(this, "Please fill in your name and the job", Toast.LENGTH_SHORT).show();
            return;
        }
        email(getString(R.string.quote_email), "Quote request from " + name, "Name: " + name
                + "\nPhone: " + field(R.id.phone) + "\nEmail: " + field(R.id.email) + "\nJob: " + job);
    }
}
