/*
 * Shows the client testimonials screen: TitledActivity's helper sets the testimonials layout, the
 * screen title and the Up arrow.
 */
package com.altarel.jcwcarpentry;

import android.os.Bundle;

/**
 * Lists the client testimonials that the layout's ListView takes from R.array.testimonials.
 */
public class ClientTestimonialsActivity extends TitledActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        onCreate(savedInstanceState, R.layout.activity_testimonials, "Client Testimonials");
    }
}
