/*
 * Screen for writing a reply to a thread or post, with an emoji panel and a picture picker. Route
 * extras fill threadId, postId and authorId, and the send button passes them with the chosen
 * pictures to PublishViewModel.publish through a login-checked listener. The view model's
 * publishInfo delivers the smiley list, which setupEmojiPanel splits into 20-emoji GridView pages
 * in a ViewPager with indicator dots, while publishTitle delivers the outcome of a publish. The
 * flag emojiPanelVisible and the page index emojiPageIndex are shared by the toggle handlers and
 * the emoji click handler, and selectedPictures is shared by the picker, the thumbnail strip and
 * the publish call.
 */
package cc.jallarel.zxwk.cpt.forum.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import app.forum.binding.LayoutCommentReplyBinding;
import app.ui.pager.ViewListPagerAdapter;
import com.alibaba.android.arouter.launcher.ARouter;
import app.state.FlagsBean;
import app.state.LoginEvent;
import app.state.LogoutEvent;
import app.viewmodel3.PublishViewModel;

import cc.jallarel.zxwk.cpt.common.BaseApplication;
import cc.jallarel.zxwk.cpt.common.activity.BaseMvvmActivity;
import cc.jallarel.zxwk.cpt.common.bean.SmileyList;
import cc.jallarel.zxwk.cpt.common.utils.LogUtils;
import cc.jallarel.zxwk.cpt.common.utils.ToastUtils;
import cc.jallarel.zxwk.cpt.forum.R;
import cc.jallarel.zxwk.cpt.forum.adapter.EmojiGridAdapter;
import cc.jallarel.zxwk.cpt.forum.adapter.PostPictureAdapter;
import cc.jallarel.zxwk.cpt.forum.dialog.RealNameHintDialog;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * A reply post page with emoji and picture selection function
 */
@Route(path = "/forum/reply")
public class ReplyActivity extends BaseMvvmActivity<PublishViewModel, LayoutCommentReplyBinding> {

    /**
     * Cached smiley list from the last publishInfo emission. While it is null, opening the emoji
     * panel calls loadPublishForm; once it is set, the cached list is reused.
     */
    private SmileyList replyData = null;
    @Autowired(name = "tid")
    String threadId;
    @Autowired(name = "pid")
    String postId;
    @Autowired(name = "authorId")
    String authorId;
    /**
     * Package-private so SendReplyClickListener can pass it to publish. It stays null until the
     * first gallery result, and it is also handed back to the picker so the earlier choices start
     * out selected.
     */
    List<LocalMedia> selectedPictures;
    private PostPictureAdapter pictureAdapter;
    /**
     * True while the emoji panel (topLayout) is meant to be showing in place of the keyboard;
     * every toggle handler reads or flips it.
     */
    private boolean emojiPanelVisible = false;
    /**
     * Index of the ViewPager page now shown. It is used both to move the selected dot and to turn
     * a grid position into an index in the full smiley list.
     */
    private int emojiPageIndex = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before super.onCreate so the flag is already in place when the base class's onCreate
        // runs.
        useWindowBackground = false;
        super.onCreate(savedInstanceState);
    }

    @Override
    @NonNull
    protected Class<PublishViewModel> getViewModelClass() {
        return PublishViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.forum_layout_commentreply;
    }

    @Override
    protected void initParams() {
        LogUtils.debug("tid:" + threadId + "  pid:" + postId);
    }

    @Override
    protected void initView() {
        // Makes the window fill the screen in both directions whatever size the theme gives it.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // the entry will pull up the soft keyboard
        binding.contentEdit.postDelayed(this::showInputDelayed, 100L);
    }

    /**
     * Runs from a 100 ms post on the edit text instead of directly in initView, so the keyboard
     * request comes after the view has been placed in the window.
     */
    private void showInputDelayed() {
        KeyboardUtils.showSoftInput(binding.contentEdit);
    }

    @Override
    protected void initData() {
        // Hands the view model to the layout's data binding before the observers below start
        // delivering.
        binding.setReply(viewModel);
        // publishInfo emits after loadPublishForm and must carry a non-null SmileyList;
        // publishTitle carries the publish outcome as a message or null.
        viewModel.publishInfo.observe(this, this::onEmojiListLoaded);
        viewModel.publishTitle.observe(this, this::onReplyPosted);
    }

    private void onEmojiListLoaded(SmileyList data) {
        replyData = data;
        setupEmojiPanel(data.getSmilies());
    }

    /**
     * A non-null message is success: it is toasted, the keyboard state is toggled, the screen
     * closes and a FlagsBean with secondFlag set is posted on the default EventBus for other
     * subscribers. A null message instead opens RealNameHintDialog under the tag "REALNAME".
     */
    private void onReplyPosted(String message) {
        if (message != null) {
            ToastUtils.show(message);
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            finish();

            // finish only schedules the close, so this post still runs after it.
            FlagsBean bean = new FlagsBean();
            bean.setSecondFlag(true);
            EventBus.getDefault().post(bean);
        } else {
            RealNameHintDialog dialog = RealNameHintDialog.newInstance(getString(R.string.common_hint), getString(R.string.common_realname_hint), 2);
            dialog.show(getSupportFragmentManager(), "REALNAME");
        }
    }

    @Override
    protected void initListener() {
        // The divider acts as the dismiss area, emojiIcon opens the picture picker through
        // onSendClicked, leftIcon closes both keyboard and emoji panel, and rightIcon switches
        // between the emoji panel and the keyboard.
        this.binding.divider.setOnClickListener(this::onBackClicked);
        this.binding.contentEdit.setOnClickListener(this::onEditTextClicked);
        this.binding.emojiIcon.setOnClickListener(this::onSendClicked);
        // The send button uses its own listener class so the publish call runs inside
        // LoginCheckAspect's around advice.
        this.binding.sendButton.setOnClickListener(new SendReplyClickListener(this));
        this.binding.leftIcon.setOnClickListener(this::onSoftInputToggled);
        this.binding.rightIcon.setOnClickListener(this::onEmojiToggleClicked);
    }

    private void onBackClicked(View it) {
        KeyboardUtils.hideSoftInput(this.binding.emojiIcon);
        finish();
    }

    /**
     * Tapping the text switches back from the emoji panel to the keyboard: the icon resets, the
     * panel hides and the flag clears, so the next rightIcon tap opens the panel again.
     */
    private void onEditTextClicked(View it) {
        this.binding.rightIcon.setImageResource(R.mipmap.forum_reply_emoji);
        this.binding.topLayout.setVisibility(View.GONE);
        emojiPanelVisible = false;
        KeyboardUtils.showSoftInput(this.binding.contentEdit);
    }

    private void onSendClicked(View it) {
        KeyboardUtils.hideSoftInput(this.binding.emojiIcon);
        openPictureSelector();
    }

    /**
     * Leaves neither input showing: it closes the emoji panel if it is open and hides the keyboard
     * if it is visible.
     */
    private void onSoftInputToggled(View it) {
        if (emojiPanelVisible) {
            emojiPanelVisible = !emojiPanelVisible;
            binding.rightIcon.setImageResource(R.mipmap.forum_reply_emoji);
            binding.topLayout.setVisibility(View.GONE);
        }

        if (KeyboardUtils.isSoftInputVisible(this)) {
            KeyboardUtils.hideSoftInput(this.binding.leftIcon);
        }
    }

    /**
     * Opening the panel either requests the smiley list, which is then built asynchronously when
     * publishInfo emits, or rebuilds the pages from the cache. The keyboard is then hidden and the
     * panel is shown 150 ms later. Closing the panel restores the emoji icon and brings the
     * keyboard back.
     */
    private void onEmojiToggleClicked(View it) {
        if (emojiPanelVisible) {
            binding.rightIcon.setImageResource(R.mipmap.forum_reply_emoji);
            binding.topLayout.setVisibility(View.GONE);
            KeyboardUtils.showSoftInput(this);
        } else {
            if (replyData == null) {
                viewModel.loadPublishForm();
            } else {
                setupEmojiPanel(replyData.getSmilies());
            }
            KeyboardUtils.hideSoftInput(this);
            // The delay gives the keyboard time to go away before the panel appears in its place.
            binding.rightIcon.postDelayed(this::showEmojiPanel, 150L);
        }
        // The flip applies to both branches, so the flag always ends up as the opposite of what
        // was tested above.
        emojiPanelVisible = !emojiPanelVisible;
    }

    private void showEmojiPanel() {
        binding.topLayout.setVisibility(View.VISIBLE);
        binding.rightIcon.setImageResource(R.mipmap.forum_openkeyboard);
    }

    /**
     * The gallery is limited to images, with 1 to 6 picked at four per row, a camera entry,
     * compression on and cropping off. selectionMedia marks the current selectedPictures as
     * already chosen. The result returns through onActivityResult under CHOOSE_REQUEST.
     */
    private void openPictureSelector() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(6)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(2)
                .previewImage(false)
                .isCamera(true)
                .sizeMultiplier(0.5f)
                .enableCrop(false)
                .compress(true)
                .hideBottomControls(false)
                .isGif(false)
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(false)
                .showCropFrame(false)
                .showCropGrid(false)
                .openClickSound(false)
                .selectionMedia(selectedPictures)
                .previewEggs(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Only a CHOOSE_REQUEST with RESULT_OK is handled, so a cancelled picker leaves the selection
     * unchanged. The returned list replaces selectedPictures as a whole. The first result builds
     * the adapter and a horizontal strip; later results only swap in the new data.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == RESULT_OK) {
            selectedPictures = PictureSelector.obtainMultipleResult(data);
            if (pictureAdapter == null) {
                pictureAdapter = new PostPictureAdapter(selectedPictures);
                binding.recyclerView.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance(), LinearLayoutManager.HORIZONTAL, false));
                pictureAdapter.bindToRecyclerView(binding.recyclerView);

                pictureAdapter.setOnItemChildClickListener(this::onPictureItemChildClick);
            } else {
                pictureAdapter.setNewData(selectedPictures);
            }
        }
    }

    /**
     * The delete button removes the picture at pos and refreshes the strip. A tap on any other
     * child collects the paths of all pictures in the adapter and opens /common/previewimage at
     * that position.
     */
    private void onPictureItemChildClick(BaseQuickAdapter adapter, View view, int pos) {
        if (view.getId() == R.id.replydeleteIv) {
            selectedPictures.remove(pos);
            pictureAdapter.setNewData(selectedPictures);
        } else {
            ArrayList<String> pics = new ArrayList<>();
            for (LocalMedia localMedia : pictureAdapter.getData()) {
                pics.add(localMedia.getPath());
            }
            ARouter.getInstance().build("/common/previewimage").withStringArrayList("images", pics).withInt("position", pos).navigation();
        }
    }

    /**
     * Rebuilds the whole panel on every call: one GridView page per 20 smileys, a fresh pager
     * adapter, the page index reset to 0, a new set of dots, and a single page listener. A null or
     * empty list leaves the panel untouched.
     */
    private void setupEmojiPanel(final List<SmileyList.Smiley> emojis) {
        if (emojis != null && emojis.size() > 0) {
            int pageSize = 20;
            // Rounds up, so 45 smileys give ceil(2.25) = 3 pages and 40 give exactly 2.
            int totalPageCount = (int) Math.ceil(emojis.size() * 1.0 / pageSize);
            final List<View> viewPagerList = new ArrayList<>();
            for (int i = 0; i < totalPageCount; i++) {
                final GridView gridView = (GridView) getLayoutInflater().inflate(R.layout.forum_layout_emoji, binding.viewPager, false);
                gridView.setAdapter(new EmojiGridAdapter(this, emojis, i, pageSize));
                viewPagerList.add(gridView);
                // The lambda captures its own gridView so onEmojiSelected can compare the position
                // with that page's child count.
                gridView.setOnItemClickListener((parent, view, position, id) -> onEmojiSelected(gridView, emojis, parent, view, position, id));
            }
            binding.viewPager.setAdapter(new ViewListPagerAdapter(viewPagerList));
            // Resets the index to match page 0 of the new adapter, which the dot and list-offset
            // logic depend on.
            emojiPageIndex = 0;

            // insert pagination indicator points
            binding.bottomLayout.removeAllViews();
            for (int i = 0; i < totalPageCount; i++) {
                getLayoutInflater().inflate(R.layout.forum_layout_comment_dot, binding.bottomLayout, true);
            }
            // Marks the first dot as selected; at least one page exists here because the list is
            // non-empty.
            binding.bottomLayout.getChildAt(0).findViewById(R.id.v_dot).setBackgroundResource(R.drawable.forum_dot_selected);

            // Clears listeners from earlier builds so that rebuilding does not stack several dot
            // updaters on the same pager.
            binding.viewPager.clearOnPageChangeListeners();
            binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }

                @Override
                public void onPageScrollStateChanged(int state) { }

                @Override
                public void onPageSelected(int i) {
                    if (i == 1) {
                        binding.bottomLayout.getChildAt(0).findViewById(R.id.v_dot).setBackgroundResource(R.drawable.forum_dot_normal);
                    }

                    binding.bottomLayout.getChildAt(emojiPageIndex).findViewById(R.id.v_dot).setBackgroundResource(R.drawable.forum_dot_normal);
                    binding.bottomLayout.getChildAt(i).findViewById(R.id.v_dot).setBackgroundResource(R.drawable.forum_dot_selected);
                    emojiPageIndex = i;
                }
            });
        }
    }

    /**
     * The last child of the grid acts as a delete key. Any other cell draws its image into a
     * bitmap and wraps it in an ImageSpan laid over the smiley's code, which is inserted at the
     * cursor. The list index is emojiPageIndex * 20 + position, so page 2, position 5 reads smiley
     * 45.
     */
    private void onEmojiSelected(GridView gridView, List emojis, AdapterView parent, View view, int position, long id) {
        int pageSize = 20;
        if (position == gridView.getChildCount() - 1) {
            // KeyEvent action 0 is ACTION_DOWN and key code 67 is KEYCODE_DEL, so this deletes the
            // character before the cursor as the keyboard would.
            binding.contentEdit.dispatchKeyEvent(new KeyEvent(0, 67));
        } else {
            int index = binding.contentEdit.getSelectionStart();
            Editable editable = binding.contentEdit.getEditableText();
            ImageView iv = view.findViewById(R.id.emojiIv);
            Bitmap bitmap = com.blankj.utilcode.util.ImageUtils.view2Bitmap(iv);
            bitmap.setDensity(250);
            ImageSpan imageSpan = new ImageSpan(bitmap);
            SmileyList.Smiley smiley = (SmileyList.Smiley) emojis.get(this.emojiPageIndex * pageSize + position);
            // The text holds the smiley's code while the span covering its full length makes it
            // display as the image.
            SpannableString spannableString = new SpannableString(smiley.getCode());
            spannableString.setSpan(imageSpan, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // getSelectionStart returns -1 when there is no cursor, and an index equal to the
            // length also means the end, so both cases append.
            if (index >= 0 && index < editable.length()) {
                editable.insert(index, spannableString);
            } else {
                editable.insert(editable.length(), spannableString);
            }
        }
    }

    /**
     * Every close, whether from back, send or the divider, goes through here and plays the
     * slide-in and slide-out bottom animations.
     */
    @Override
    public void finish() {
        super.finish();
        this.overridePendingTransition(R.anim.forum_slide_in_bottom, R.anim.forum_slide_out_bottom);
    }

    @Override
    protected void initRequest() {

    }

    @Override
    protected void onLoginIn(@NonNull LoginEvent login) {

    }

    @Override
    protected void onLoginOut(@NonNull LogoutEvent logout) {

    }
}
