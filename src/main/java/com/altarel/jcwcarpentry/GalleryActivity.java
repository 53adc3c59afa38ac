package com.altarel.jcwcarpentry;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.DefaultSliderView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a swipeable slider of images for one category, chosen by the "galleryType" extra that
 * MainActivity.gallery sends.
 */
public class GalleryActivity extends AppCompatActivity
{
    private SliderLayout sliderShow;
    String galleryType;
    /**
     * Only the list for the current category is built. The other four stay null and are never
     * read.
     */
    List<Integer> drawables1, drawables2, drawables3, drawables4, drawables5;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery);

        // A missing extra leaves galleryType null, and the equals calls below would then throw
        // NullPointerException.
        galleryType = getIntent().getStringExtra("galleryType");
        setTitle(galleryType);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        sliderShow = findViewById(R.id.slider);

        // Labels must match exactly, including case and the slash. The same five strings are
        // compared in the loop below and in getDrawableCount.
        if (galleryType.equals("Decking"))
        {
            drawables1 = new ArrayList<>();
            drawables1.add(R.mipmap.img01);
            drawables1.add(R.mipmap.img02);
            drawables1.add(R.mipmap.img03);
            drawables1.add(R.mipmap.img04);
        }
        if (galleryType.equals("Pergolas/Patios"))
        {
            drawables2 = new ArrayList<>();
            drawables2.add(R.mipmap.img05);
            drawables2.add(R.mipmap.img06);
            drawables2.add(R.mipmap.img07);
            drawables2.add(R.mipmap.img08);
        }
        if (galleryType.equals("Screens"))
        {
            drawables3 = new ArrayList<>();
            drawables3.add(R.mipmap.img09);
            drawables3.add(R.mipmap.img10);
            drawables3.add(R.mipmap.img11);
            drawables3.add(R.mipmap.img12);
            drawables3.add(R.mipmap.img13);
        }
        if (galleryType.equals("Ceiling lining"))
        {
            drawables4 = new ArrayList<>();
            drawables4.add(R.mipmap.img14);
            drawables4.add(R.mipmap.img15);
            drawables4.add(R.mipmap.img16);
            drawables4.add(R.mipmap.img17);
            drawables4.add(R.mipmap.img18);
        }
        if (galleryType.equals("Flooring"))
        {
            drawables5 = new ArrayList<>();
            drawables5.add(R.mipmap.img19);
            drawables5.add(R.mipmap.img20);
            drawables5.add(R.mipmap.img21);
        }

        // The bound comes from the same category's list, so get(i) stays in range. For "Screens",
        // i runs 0 to 4.
        for (int i = 0; i < getDrawableCount(); i++)
        {
            DefaultSliderView defaultSliderView = new DefaultSliderView(this);

            if (galleryType.equals("Decking"))
                defaultSliderView.image(drawables1.get(i));
            if (galleryType.equals("Pergolas/Patios"))
                defaultSliderView.image(drawables2.get(i));
            if (galleryType.equals("Screens"))
                defaultSliderView.image(drawables3.get(i));
            if (galleryType.equals("Ceiling lining"))
                defaultSliderView.image(drawables4.get(i));
            if (galleryType.equals("Flooring"))
                defaultSliderView.image(drawables5.get(i));

            defaultSliderView.setScaleType(BaseSliderView.ScaleType.CenterInside);
            sliderShow.addSlider(defaultSliderView);
        }
        // Auto-cycling is off, so slides change only when the user swipes.
        sliderShow.stopAutoCycle();
    }

    /**
     * Returns the size of the list built for galleryType. Any other label gives 0, and then no
     * slides are added.
     */
    private int getDrawableCount()
    {
        if (galleryType.equals("Decking"))
        {
            return drawables1.size();
        }
        else if (galleryType.equals("Pergolas/Patios"))
        {
            return drawables2.size();
        }
        else if (galleryType.equals("Screens"))
        {
            return drawables3.size();
        }
        else if (galleryType.equals("Ceiling lining"))
        {
            return drawables4.size();
        }
        else if (galleryType.equals("Flooring"))
        {
            return drawables5.size();
        }
        else
            return 0;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            // The Up arrow in the action bar behaves like Back.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
