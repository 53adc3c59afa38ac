/*
 * Lets the owner fill in a client's name, email, work and price and hands them to an email app
 * addressed to that client. The Send button calls send, which reads each field through
 * TitledActivity.field, trimmed. Nothing is sent unless both the email and the price are filled
 * in.
 */
package com.altarel.jcwcarpentry;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

/**
 * The owner's quote for a client, sent by email to the client. MainActivity opens it only after
 * the password.
 */
public class CreateQuoteActivity extends TitledActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        onCreate(savedInstanceState, R.layout.activity_create_quote, "Create Quote");
    }

    public void send(View view)
    {
        String address = field(R.id.email), price = field(R.id.price);
        // Only the address and the price are required. A blank name or work still goes into the
        // message as an empty string, because field returns the trimmed text and not null.
        if (address.isEmpty() || price.isEmpty())
        {
            Toast.makeText(this, "Please fill in the client's email and the price", Toast.LENGTH_SHORT).show();
            return;
        }
        email(address, "Your quote from Northwind Joinery & Repairs", "Dear " + field(R.id.name)
                + ",\n\nWork: " + field(R.id.work) + "\nPrice: " + price + "\n\nNorthwind Joinery & Repairs");
    }
}
