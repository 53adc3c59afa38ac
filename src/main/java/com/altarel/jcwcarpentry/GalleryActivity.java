/*
 * Shows a swipeable photo slider for one of five job categories, chosen by the "galleryType"
 * string extra sent from the main screen's gallery dialog. onCreate builds only the image list for
 * that category. getDrawableCount then sets how many times the loop runs; each pass wraps one
 * resource id in a slider view and adds it to the SliderLayout. The category strings must match
 * exactly those MainActivity puts in the extra, and the up arrow simply goes back.
 */
package com.altarel.jcwcarpentry;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.DefaultSliderView;

import java.util.ArrayList;
import java.util.List;

public class GalleryActivity extends AppCompatActivity
{
    /**
     * Receives one slide per image id in onCreate, in list order.
     */
    private SliderLayout sliderShow;
    String galleryType;
    /**
     * Only the list for the current galleryType is ever built; the other four stay null, so every
     * later read is guarded by the same string check.
     */
    List<Integer> deckingDrawables, pergolaDrawables, screenDrawables, ceilingDrawables, flooringDrawables;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery);

        // Its value is also the screen title. It must equal one of the five strings tested below,
        // or the gallery is left empty.
        galleryType = getIntent().getStringExtra("galleryType");
        setTitle(galleryType);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        sliderShow = findViewById(R.id.slider);

        // Ids are added in slide order, so Decking gives four slides, img01 first and img04 last.
        if (galleryType.equals("Decking"))
        {
            deckingDrawables = new ArrayList<>();
            deckingDrawables.add(R.mipmap.img01);
            deckingDrawables.add(R.mipmap.img02);
            deckingDrawables.add(R.mipmap.img03);
            deckingDrawables.add(R.mipmap.img04);
        }
        if (galleryType.equals("Pergolas/Patios"))
        {
            pergolaDrawables = new ArrayList<>();
            pergolaDrawables.add(R.mipmap.img05);
            pergolaDrawables.add(R.mipmap.img06);
            pergolaDrawables.add(R.mipmap.img07);
            pergolaDrawables.add(R.mipmap.img08);
        }
        if (galleryType.equals("Screens"))
        {
            screenDrawables = new ArrayList<>();
            screenDrawables.add(R.mipmap.img09);
            screenDrawables.add(R.mipmap.img10);
            screenDrawables.add(R.mipmap.img11);
            screenDrawables.add(R.mipmap.img12);
            screenDrawables.add(R.mipmap.img13);
        }
        if (galleryType.equals("Ceiling lining"))
        {
            ceilingDrawables = new ArrayList<>();
            ceilingDrawables.add(R.mipmap.img14);
            ceilingDrawables.add(R.mipmap.img15);
            ceilingDrawables.add(R.mipmap.img16);
            ceilingDrawables.add(R.mipmap.img17);
            ceilingDrawables.add(R.mipmap.img18);
        }
        if (galleryType.equals("Flooring"))
        {
            flooringDrawables = new ArrayList<>();
            flooringDrawables.add(R.mipmap.img19);
            flooringDrawables.add(R.mipmap.img20);
            flooringDrawables.add(R.mipmap.img21);
        }

        // getDrawableCount reads the same list the body indexes, so i stops at that list's size.
        // For example, Flooring gives 3 passes, i = 0, 1, 2.
        for (int i = 0; i < getDrawableCount(); i++)
        {
            DefaultSliderView defaultSliderView = new DefaultSliderView(this);

            if (galleryType.equals("Decking"))
                defaultSliderView.image(deckingDrawables.get(i));
            if (galleryType.equals("Pergolas/Patios"))
                defaultSliderView.image(pergolaDrawables.get(i));
            if (galleryType.equals("Screens"))
                defaultSliderView.image(screenDrawables.get(i));
            if (galleryType.equals("Ceiling lining"))
                defaultSliderView.image(ceilingDrawables.get(i));
            if (galleryType.equals("Flooring"))
                defaultSliderView.image(flooringDrawables.get(i));

            // CenterInside scales each photo down to fit the slider without cropping.
            defaultSliderView.setScaleType(BaseSliderView.ScaleType.CenterInside);
            sliderShow.addSlider(defaultSliderView);
        }
        // Called after all slides are added so the slider never advances by itself and the user
        // swipes manually.
        sliderShow.stopAutoCycle();
    }

    /**
     * Uses the same branches as onCreate. Any other type returns 0, so the loop adds no slides
     * instead of reading a list that was never built.
     */
    private int getDrawableCount()
    {
        if (galleryType.equals("Decking"))
        {
            return deckingDrawables.size();
        }
        else if (galleryType.equals("Pergolas/Patios"))
        {
            return pergolaDrawables.size();
        }
        else if (galleryType.equals("Screens"))
        {
            return screenDrawables.size();
        }
        else if (galleryType.equals("Ceiling lining"))
        {
            return ceilingDrawables.size();
        }
        else if (galleryType.equals("Flooring"))
        {
            return flooringDrawables.size();
        }
        else
            return 0;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            // The up arrow enabled in onCreate acts like the system back button.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
