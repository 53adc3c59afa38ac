/*
 * Home screen whose public methods taking a View serve as button handlers that start the app's
 * other screens or hand off to other apps through intents. phone and gallery first show a list
 * dialog: one offers dial, SMS or opening a contact card, the other turns the chosen row into the
 * galleryType extra that GalleryActivity matches exactly. createQuote opens CreateQuoteActivity
 * only after a password matching a string resource. The share button sends the text built in
 * doInitialization.
 */
package com.altarel.jcwcarpentry;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

public class MainActivity extends AppCompatActivity
{
    /**
     * Shared by several handlers for their navigation intent; handlers that declare a local intent
     * shadow this field.
     */
    Intent intent;
    LinearLayout share;
    /**
     * shareText joins the two store messages, while iosShareText and androidShareText hold each
     * half on its own.
     */
    String shareText, iosShareText, androidShareText;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Runs before the share listener is attached, so shareText is set by the time the button
        // can be tapped.
        doInitialization();

        share = findViewById(R.id.share);
        share.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, shareText);
                // createChooser makes the system show an app picker every time instead of reusing
                // a remembered default.
                startActivity(Intent.createChooser(intent, "Share via"));
            }
        });
    }

    public void doInitialization()
    {
        // The store link ends with getPackageName(), so it points at whatever package id this
        // build has.
        shareText = "Hi, It's Alex here. I would like you to download my iCard Business app." +
                " If you have an iPhone click here: http://itunes.apple.com/app/id " +
                "If you have an Android phone click here: https://play.google.com/store/apps/details?id=" + getPackageName();
        iosShareText = "Hi, It's Alex here. I would like you to download my iCard Business app." +
                " If you have an iPhone click here: http://itunes.apple.com/app/id ";
        androidShareText = "If you have an Android phone click here: https://play.google.com/store/apps/details?id=" + getPackageName();
    }

    public void myProfile(View view)
    {
        intent = new Intent(this, MyProfileActivity.class);
        startActivity(intent);
    }

    public void clientTestimonials(View view)
    {
        intent = new Intent(this, ClientTestimonialsActivity.class);
        startActivity(intent);
    }

    public void phone(View view)
    {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle("Call/SMS");
        // Row positions 0 to 2 match the switch cases below.
        CharSequence[] items = {"Call", "SMS", "Add to Address Book"};
        alertDialog.setItems(items, new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int which)
            {
                switch (which)
                {
                    case 0: // Call
                        // ACTION_DIAL only fills the number into the dialer and the user still
                        // presses call, so no call permission is needed.
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse("tel:" + "+64210000000"));
                        startActivity(intent);
                        break;
                    case 1: // SMS
                        intent = new Intent(Intent.ACTION_VIEW);
                        // The sms: scheme with ACTION_VIEW opens a messaging app already addressed
                        // to the number.
                        intent.setData(Uri.parse("sms:" + "+64210000000"));
                        startActivity(intent);
                        break;
                    case 2: // Add to Address Book
                        // Viewing a vCard link lets a browser or contacts app offer to import the
                        // contact.
                        Uri uri = Uri.parse("http://cards.example/vcards/contact.vcf");
                        intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                        break;
                }
                // Closes the list once the chosen app has been started.
                dialog.cancel();
            }
        });
        alertDialog.setIcon(R.mipmap.ic_launcher);
        AlertDialog ad = alertDialog.create();
        ad.show();
    }

    public void gallery(View view)
    {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle("Gallery");
        // These strings are the exact values GalleryActivity compares. For example, row 2 sends
        // "Screens"; renaming a row here but not there leaves that gallery empty.
        CharSequence[] items = {"Decking", "Pergolas/Patios", "Screens", "Ceiling lining", "Flooring"};
        alertDialog.setItems(items, new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int which)
            {
                Intent intent = new Intent(MainActivity.this, GalleryActivity.class);
                switch (which)
                {
                    case 0: // Decking
                        intent.putExtra("galleryType", "Decking");
                        break;
                    case 1: // Pergolas/Patios
                        intent.putExtra("galleryType", "Pergolas/Patios");
                        break;
                    case 2: // Screens
                        intent.putExtra("galleryType", "Screens");
                        break;
                    case 3: // Ceiling lining
                        intent.putExtra("galleryType", "Ceiling lining");
                        break;
                    case 4: // Flooring
                        intent.putExtra("galleryType", "Flooring");
                        break;
                }
                // This list has five rows, so which is 0 to 4 and every path sets the extra before
                // the activity starts.
                startActivity(intent);
                dialog.cancel();
            }
        });
        alertDialog.setIcon(R.mipmap.ic_launcher);
        AlertDialog ad = alertDialog.create();
        ad.show();
    }

    public void requestQuote(View view)
    {
        Intent intent = new Intent(this, RequestQuoteActivity.class);
        startActivity(intent);
    }

    public void createQuote(View view)
    {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle("Password");
        alertDialog.setMessage("Please enter the password");
        // Declared final so the OK listener can read the typed text when the button is pressed.
        final EditText input = new EditText(this);
        input.setHint("Password");
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        input.setLayoutParams(lp);
        alertDialog.setView(input);

        alertDialog.setPositiveButton("OK",
                new DialogInterface.OnClickListener()
                {
                    public void onClick(DialogInterface dialog, int which)
                    {
                        String password = input.getText().toString();
                        // An exact, case-sensitive match against the string resource opens the
                        // quote screen. Any other input shows a toast and stays here.
                        if (getString(R.string.create_quote_pass).equals(password))
                        {
                            Intent intent = new Intent(MainActivity.this, CreateQuoteActivity.class);
                            startActivity(intent);
                        }
                        else
                        {
                            Toast.makeText(getApplicationContext(), "Wrong Password!", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

        alertDialog.setNegativeButton("Cancel",
                new DialogInterface.OnClickListener()
                {
                    public void onClick(DialogInterface dialog, int which)
                    {
                        dialog.cancel();
                    }
                });
        // Builder.show() creates and shows the dialog in one step, unlike phone and gallery, which
        // call create() first.
        alertDialog.show();
    }

    public void fb(View view)
    {
        // WebViewActivity uses header_title as its title and load_url as the page it loads.
        intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("header_title", "Like us on facebook");
        intent.putExtra("load_url", "https://www.facebook.com/Northwind-Joinery-Repairs/");
        startActivity(intent);
    }

    public void privacy(View view)
    {
        intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("header_title", "Privacy Policy");
        intent.putExtra("load_url", "file:///android_asset/JCWCarpentry.html");
        startActivity(intent);
    }

    public void real(View view)
    {
        // Opens in whatever external app handles web links, not inside this app.
        Uri uri = Uri.parse("http://marketing.example/");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }

    public void map(View view)
    {
        // geo:0,0 with a q query asks a maps app to search for the address. Uri.encode escapes its
        // spaces and commas.
        Uri uri = Uri.parse("geo:0,0?q=" + Uri.encode("1 Sample Street, Sampleton WA 6000"));
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }
}
