/*
 * Robolectric tests that drive MainActivity the way a user does: they find a control by its
 * visible text and click it. Each test then pops the intent that was started from the activity's
 * shadow and, through open, builds the target activity from that intent. On that activity they
 * check the title, the content and Up. The Call/SMS, Gallery and Create Quote controls open
 * dialogs first, so pick and enterPassword click an item or OK on the latest dialog before reading
 * the started intent. The form tests fill the EditTexts, press Send and inspect the email intent,
 * or check that none was started.
 */
package com.altarel.jcwcarpentry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.text.LineBreaker;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;

import com.bluejamesbond.text.DocumentView;
import com.daimajia.slider.library.SliderLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
    /**
     * JUnit creates a new instance for each test method, so every test gets its own MainActivity,
     * already created, started, resumed and visible.
     */
    final MainActivity main = Robolectric.setupActivity(MainActivity.class);

    /** Clicks the control labelled text, as a user would. */
    static void click(Activity activity, String text)
    {
        ArrayList<View> found = new ArrayList<>();
        // Matching is by contained text and ignores case. A label that is part of another label
        // would therefore match both views.
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // Requiring exactly one match makes an ambiguous or missing label fail here, with the
        // label as the message, instead of clicking the wrong view.
        assertEquals(text, 1, found.size());
        found.get(0).performClick();
    }

    Intent next()
    {
        // Each call removes the oldest intent still waiting and returns null once none is left.
        // The tests use that null to mean that nothing was opened.
        return shadowOf(main).getNextStartedActivity();
    }

    /** Opens the dialog behind a control and picks its item. */
    Intent pick(String control, int item)
    {
        click(main, control);
        // This only works if the click just above showed a dialog, because it takes whichever
        // dialog was shown last.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // There is no real row view, so null is passed. The position and the id are both the item
        // index, and the dialog's listener branches on the position.
        dialog.getListView().performItemClick(null, item, item);
        return next();
    }

    static <T extends Activity> T open(Class<T> type, Intent intent)
    {
        // This first checks that the intent targets the expected class, because buildActivity
        // would otherwise start the given type whatever component the intent names.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static void assertUpGoesBack(Activity activity)
    {
        // Clicking the home item runs AppCompat's Up handling and so reaches
        // TitledActivity.onSupportNavigateUp and onBackPressed. Under Robolectric the finished
        // activity is not torn down, so isFinishing is the thing to check.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void appStartsOneSignalAndShowsTheControls()
    {
        assertTrue(RuntimeEnvironment.getApplication() instanceof OSApplication);
        // This depends on the OneSignal stub, whose init logs "started for " plus the package name
        // under that tag. The check reads the first such log entry.
        assertEquals("started for com.altarel.jcwcarpentry", ShadowLog.getLogsForTag("OneSignal").get(0).msg);
        assertTrue(main.findViewById(R.id.share).isShown());
    }

    @Test
    public void shareOffersAChooserWithTheStoreLink()
    {
        main.findViewById(R.id.share).performClick();
        Intent chooser = next();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real SEND intent in EXTRA_INTENT, so the type and the text are
        // read from the inner intent.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.altarel.jcwcarpentry"));
    }

    @Test
    public void aboutShowsTheJustifiedTextAndUpGoesBack()
    {
        click(main, "About");
        MyProfileActivity profile = open(MyProfileActivity.class, next());
        assertEquals("About Northwind Joinery", profile.getTitle());
        DocumentView text = profile.findViewById(R.id.text1);
        assertTrue(text.getText().toString().startsWith("Northwind Joinery & Repairs was established in 2000."));
        // The DocumentView stub applies its layout params only when setText runs. This check
        // therefore holds only if the activity set JUSTIFIED alignment and anti-aliasing before it
        // set the text.
        assertEquals(LineBreaker.JUSTIFICATION_MODE_INTER_WORD, text.getJustificationMode());
        assertTrue(text.getPaint().isAntiAlias());
        assertUpGoesBack(profile);
    }

    @Test
    public void callSmsStartsDialSmsAndVCard()
    {
        Intent call = pick("Call/SMS", 0);
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:+64210000000", call.getDataString());
        // Each pick clicks the control again, so a fresh dialog is used for each item, and each
        // started intent is read before the next one queues.
        Intent sms = pick("Call/SMS", 1);
        assertEquals(Intent.ACTION_VIEW, sms.getAction());
        assertEquals("sms:+64210000000", sms.getDataString());
        Intent card = pick("Call/SMS", 2);
        assertEquals(Intent.ACTION_VIEW, card.getAction());
        assertEquals("http://cards.example/vcards/contact.vcf", card.getDataString());
    }

    @Test
    public void galleryOpensEachCategoryWithItsSlides()
    {
        String[] titles = {"Decking", "Pergolas/Patios", "Screens", "Ceiling lining", "Flooring"};
        // This array runs parallel to titles, indexed by the dialog item. Each number is the
        // expected child count of the slider's pager indicator for that category.
        int[] slides = {4, 4, 5, 5, 3};
        for (int i = 0; i < titles.length; i++)
        {
            // The same MainActivity is reused across the loop. That works because Up only finishes
            // the gallery, and each pick reads exactly one new intent.
            GalleryActivity gallery = open(GalleryActivity.class, pick("Gallery", i));
            assertEquals(titles[i], gallery.getTitle());
            SliderLayout slider = gallery.findViewById(R.id.slider);
            assertEquals(titles[i], slides[i], slider.getPagerIndicator().getChildCount());
            assertUpGoesBack(gallery);
        }
    }

    /** Types the password into the Create Quote dialog and presses OK. */
    void enterPassword(String password)
    {
        click(main, "Create Quote");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) ((ViewGroup) dialog.findViewById(R.id.custom)).getChildAt(0)).setText(password);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Running the main looper's queued work lets posted effects, such as the toast or the
        // start of an activity, happen before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void wrongOrEmptyPasswordOpensNothing()
    {
        for (String password : new String[] {"wrong", ""})
        {
            // Both passwords go through the same MainActivity. A null next() shows that neither
            // attempt started CreateQuoteActivity.
            enterPassword(password);
            assertEquals("Wrong Password!", ShadowToast.getTextOfLatestToast());
            assertNull(next());
        }
    }

    @Test
    public void facebookAndPrivacyOpenTheirPages() throws Exception
    {
        click(main, "Facebook");
        WebViewActivity page = open(WebViewActivity.class, next());
        assertEquals("Like us on facebook", page.getTitle());
        WebView web = page.findViewById(R.id.wvGeneral);
        assertEquals("https://www.facebook.com/Northwind-Joinery-Repairs/", shadowOf(web).getLastLoadedUrl());
        // pd is the screen's progress dialog. It is showing while the page loads, and calling the
        // WebView client's onPageFinished by hand dismisses it.
        assertTrue(page.pd.isShowing());
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        assertFalse(page.pd.isShowing());

        click(main, "Privacy Policy");
        page = open(WebViewActivity.class, next());
        assertEquals("Privacy Policy", page.getTitle());
        web = page.findViewById(R.id.wvGeneral);
        assertEquals("file:///android_asset/JCWCarpentry.html", shadowOf(web).getLastLoadedUrl());
        // Opening the asset and closing it again throws if the bundled page is missing, which is
        // why the test declares throws Exception.
        page.getAssets().open("JCWCarpentry.html").close();
        // Leaving before the page finishes takes the spinner down with the screen.
        Robolectric.buildActivity(WebViewActivity.class, page.getIntent()).setup().destroy();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void realOpensTheMarketingPage()
    {
        click(main, "Marketing");
        Intent intent = next();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("http://marketing.example/", intent.getDataString());
    }

    @Test
    public void mapViewsTheBusinessAddress()
    {
        click(main, "Map");
        Intent intent = next();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("geo", intent.getData().getScheme());
        // For a geo: URI the scheme-specific part is everything after "geo:", so here it is the
        // 0,0 position followed by the address query.
        assertEquals("0,0?q=1 Sample Street, Sampleton WA 6000", intent.getData().getSchemeSpecificPart());
    }

    @Test
    public void clientTestimonialsListsTheTestimonials()
    {
        click(main, "Client Testimonials");
        ClientTestimonialsActivity screen = open(ClientTestimonialsActivity.class, next());
        assertEquals("Client Testimonials", screen.getTitle());
        String[] testimonials = screen.getResources().getStringArray(R.array.testimonials);
        ListView list = screen.findViewById(R.id.testimonials);
        // The list must show every entry of the resource array, in order. The first item shows
        // that the adapter hands the strings through unchanged.
        assertEquals(testimonials.length, list.getCount());
        assertEquals(testimonials[0], list.getItemAtPosition(0));
        assertUpGoesBack(screen);
    }

    static void fill(Activity form, int id, String text)
    {
        ((EditText) form.findViewById(id)).setText(text);
    }

    /** Presses Send on the form and returns the email it starts, or null. */
    static Intent send(Activity form)
    {
        click(form, "Send");
        // This reads from the form's own shadow and not from main's. It returns null when send
        // stopped at its toast.
        return shadowOf(form).getNextStartedActivity();
    }

    @Test
    public void requestQuoteEmailsTheBusiness()
    {
        click(main, "Request a Quote");
        RequestQuoteActivity form = open(RequestQuoteActivity.class, next());
        assertEquals("Request a Quote", form.getTitle());
        fill(form, R.id.name, "Jane Sample");
        fill(form, R.id.phone, "0400 111 222");
        fill(form, R.id.email, "jane@mail.example");
        fill(form, R.id.job, "A new deck");
        Intent email = send(form);
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        // The expected address is read from the same string resource the activity uses, so the
        // test follows whatever that resource holds.
        assertEquals("mailto:" + form.getString(R.string.quote_email), email.getDataString());
        assertTrue(email.getStringExtra(Intent.EXTRA_SUBJECT).contains("Jane Sample"));
        String body = email.getStringExtra(Intent.EXTRA_TEXT);
        for (String field : new String[] {"Jane Sample", "0400 111 222", "jane@mail.example", "A new deck"})
            assertTrue(field, body.contains(field));
        assertUpGoesBack(form);
    }

    /** Sends the form with only one of its two needed fields filled, then only the other: nothing goes. */
    static void assertNeedsBoth(Activity form, int first, int second, String toast)
    {
        // Trace for the request form: job="x" and name is empty, so send shows the toast and no
        // intent starts. Then job=" " and name="x". The trimmed job is "", so again nothing
        // starts.
        fill(form, first, "x");
        assertNull(send(form));
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        // A single space, rather than "", also checks that the trimming in TitledActivity.field
        // makes whitespace count as empty.
        fill(form, first, " ");
        fill(form, second, "x");
        assertNull(send(form));
    }

    @Test
    public void requestQuoteNeedsNameAndJob()
    {
        assertNeedsBoth(Robolectric.setupActivity(RequestQuoteActivity.class), R.id.job, R.id.name,
                "Please fill in your name and the job");
    }

    @Test
    public void createQuoteOpensWithThePasswordAndEmailsTheClient()
    {
        // The password comes from the create_quote_pass resource, so the test does not depend on
        // its value.
        enterPassword(main.getString(R.string.create_quote_pass));
        CreateQuoteActivity form = open(CreateQuoteActivity.class, next());
        assertEquals("Create Quote", form.getTitle());
        fill(form, R.id.name, "Jane Sample");
        fill(form, R.id.email, "jane@mail.example");
        fill(form, R.id.work, "Merbau deck, 20 m2");
        fill(form, R.id.price, "4500");
        Intent email = send(form);
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertEquals("mailto:jane@mail.example", email.getDataString());
        assertTrue(email.getStringExtra(Intent.EXTRA_SUBJECT).contains("Northwind Joinery & Repairs"));
        String body = email.getStringExtra(Intent.EXTRA_TEXT);
        // Both the work text and the price must appear in the body that goes to the client.
        assertTrue(body.contains("Merbau deck, 20 m2") && body.contains("4500"));
    }

    @Test
    public void createQuoteNeedsEmailAndPrice()
    {
        assertNeedsBoth(Robolectric.setupActivity(CreateQuoteActivity.class), R.id.price, R.id.email,
                "Please fill in the client's email and the price");
    }
}
