/*
 * Shows a photo list as a swipeable pager beside a horizontal thumbnail strip and keeps the two in
 * step. The shared photos list and selectedIndex are their common state. A swipe runs
 * onPageSelected, which moves the selected flag and scrolls the strip; a tap on a thumbnail goes
 * through PhotoClickListener, which updates the same state and turns the pager. photos must hold
 * at least one entry before onViewCreated runs, since entry 0 is read there.
 */
package app.gallery.video;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.gallery.photos.PhotoAdapter;
import app.gallery.photos.PhotoItem;
import app.gallery.photos.PhotoSelectionListener;

import com.bumptech.glide.Glide;
import com.veldaren.galleryvault.applocker.R;

import java.util.ArrayList;

public class PictureBrowserFragment extends Fragment implements PhotoSelectionListener {
    public static final int initialPosition = 0;

    public ViewPager imagePager;
    public ImageView headerImage;
    public RecyclerView indicatorRecycler;
    public PictureBrowserPagerAdapter pagerAdapter;
    public ArrayList<PhotoItem> photos = new ArrayList<>();
    /**
     * -1 stands for no selection yet; otherwise it is the index whose selected flag is true.
     */
    public int selectedIndex = -1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.picture_browser, container, false);
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public void onViewCreated(View view, Bundle savedInstanceState) {
        imagePager = (ViewPager) view.findViewById(R.id.imagePager);
        pagerAdapter = new PictureBrowserPagerAdapter();
        imagePager.setAdapter(pagerAdapter);
        // Keeps three built pages on each side of the current one, so nearby pages are not
        // reloaded by instantiateItem when swiping back.
        imagePager.setOffscreenPageLimit(3);
        imagePager.setCurrentItem(initialPosition);

        indicatorRecycler = (RecyclerView) view.findViewById(R.id.indicatorRecycler);
        PhotoAdapter indicatorAdapter;
        // One span laid out horizontally puts every thumbnail in a single scrolling row.
        indicatorRecycler.setLayoutManager(new GridLayoutManager(getContext(), 1, RecyclerView.HORIZONTAL, false));
        indicatorAdapter = new PhotoAdapter(photos, getContext(), this);
        indicatorRecycler.setAdapter(indicatorAdapter);

        //Set the current chosen photo index
        photos.get(initialPosition).selected = true;
        // Recording index 0 lets the first swipe or tap clear this entry's flag.
        selectedIndex = initialPosition;
        indicatorAdapter.notifyDataSetChanged();
        indicatorRecycler.scrollToPosition(initialPosition);

        imagePager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {}

            @Override
            public void onPageSelected(int position) {
                // The guard skips clearing when nothing was selected. Example: swiping from page 2
                // to 3 unflags photo 2, flags photo 3 and scrolls the strip to 3.
                if (selectedIndex != -1) {
                    photos.get(selectedIndex).selected = false;
                }
                selectedIndex = position;
                photos.get(position).selected = true;
                // Redrawing all rows refreshes every overlay, since both the old and the new
                // thumbnail changed.
                indicatorRecycler.getAdapter().notifyDataSetChanged();
                indicatorRecycler.scrollToPosition(position);
            }

            @Override
            public void onPageScrolled(int position, float offset, int offsetPixels) {

            }
        });

        //Touches on the indicator recycler view are not consumed here
        indicatorRecycler.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
    }

    /**
     * Builds one page per photo. Each page is a new ImageView that Glide fills from the photo's
     * path, and the view doubles as the page key. pageImage only ever refers to the most recently
     * created page.
     */
    public class PictureBrowserPagerAdapter extends PagerAdapter {
        public ImageView pageImage;

        @Override
        public int getCount() {
            return PictureBrowserFragment.this.photos.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Keys are the page views themselves, so identity comparison is enough.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // A new view is built on every call; recycling across pages is left to ViewPager's add
            // and remove cycle.
            pageImage = new ImageView(container.getContext());
            Glide.with(container.getContext()).load(PictureBrowserFragment.this.photos.get(position).path).into(pageImage);
            container.addView(pageImage);
            return pageImage;
        }

        /**
         * The key handed back is the page's ImageView, so it is removed from the pager directly.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            ((ViewPager) container).removeView((View) object);
        }
    }
}
