/*
 * Wraps a horizontal RecyclerView with a PagerSnapHelper so pages snap one at a time. When a
 * scroll settles, the first fully visible position becomes currentIndex, and the scroll listener
 * hears of it only when that index changed. The auto-play task reads the same currentIndex to pick
 * the next page, then posts itself again. setAdapter and setAutoPlaying both restart the timer;
 * detaching from the window cancels it.
 */
package cc.jallarel.zxwk.cpt.mine.weidget.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A banner of pages that snap one at a time: a horizontal RecyclerView holding the given adapter.
 * Tells the scroll listener which page is shown after each scroll, and can turn pages by itself.
 */
public class BannerLayout extends FrameLayout {
    /**
     * Delay in milliseconds between page turns; the first turn also waits this long after
     * setAdapter or setAutoPlaying(true).
     */
    private static final long AUTO_PLAY_INTERVAL = 4000L;

    private final RecyclerView recyclerView;
    private final LinearLayoutManager layoutManager;
    private OnBannerScrollListener scrollListener;
    private boolean autoPlaying = true;
    /**
     * Set only by the idle-state scroll listener and reset by setAdapter, so auto-play advances
     * from the last settled page.
     */
    private int currentIndex;

    private final Runnable autoPlayTask = new Runnable() {
        @Override
        public void run() {
            RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
            if (autoPlaying) {
                if (adapter != null && adapter.getItemCount() > 1) {
                    // Wraps to the start, e.g. with 3 pages and currentIndex 2, (2 + 1) % 3 = 0;
                    // with 0 or 1 pages no scroll happens but the task still reposts.
                    recyclerView.smoothScrollToPosition((currentIndex + 1) % adapter.getItemCount());
                }
                // Reposting only while autoPlaying means setting it false ends the loop at the
                // next run.
                postDelayed(this, AUTO_PLAY_INTERVAL);
            }
        }
    };

    public BannerLayout(Context context) {
        this(context, null);
    }

    public BannerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        new PagerSnapHelper().attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView rv, int newState) {
                // Ignores dragging and settling; the page is judged only once motion stops.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    return;
                }
                int index = layoutManager.findFirstCompletelyVisibleItemPosition();
                if (index == RecyclerView.NO_POSITION) {
                    // Falls back when no page is fully visible, so a partly shown page still
                    // counts.
                    index = layoutManager.findFirstVisibleItemPosition();
                }
                // An unchanged index sends no callback, so repeated idle states do not repeat
                // notifications.
                if (index != RecyclerView.NO_POSITION && index != currentIndex) {
                    currentIndex = index;
                    if (scrollListener != null) {
                        scrollListener.onBannerScroll(index);
                    }
                }
            }
        });
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        currentIndex = 0;
        recyclerView.setAdapter(adapter);
        setAutoPlaying(autoPlaying);
    }

    public void setAutoPlaying(boolean autoPlaying) {
        this.autoPlaying = autoPlaying;
        // Removing first keeps a single pending task, so repeated calls do not stack timers.
        removeCallbacks(autoPlayTask);
        if (autoPlaying) {
            postDelayed(autoPlayTask, AUTO_PLAY_INTERVAL);
        }
    }

    public void setonBannerScrollListener(OnBannerScrollListener listener) {
        this.scrollListener = listener;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Nothing reposts the task on reattach; a later setAutoPlaying or setAdapter call does.
        removeCallbacks(autoPlayTask);
        super.onDetachedFromWindow();
    }

    /** A click on the page at the given index. */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /** The page shown after a scroll. */
    public interface OnBannerScrollListener {
        void onBannerScroll(int position);
    }
}
