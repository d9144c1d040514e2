/*
 * Keeps the reply EditText in two-way sync with the publishContent observable string of a
 * PublishViewModel, and exposes the emoji, picture and send controls as plain view fields. Setting
 * the model or changing publishContent sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then re-registers the field and copies its value into contentEdit. After a full
 * invalidation it also attaches replyTextCallback, which writes each edit back into
 * publishContent.
 */
package app.forum.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.viewmodel3.PublishViewModel;

/**
 * 回复输入框，编辑内容、选择图片、表情、发送
 */
public class ReplyInputBinding extends LayoutCommentReplyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;

    // Writes the edited text back into reply.publishContent
    private androidx.databinding.InverseBindingListener replyTextCallback = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Called after each text change; nothing is written when reply or its publishContent
            // is null. set() reaches onFieldChange, which marks bit 0x1 and triggers a rebind.
            // That rebind's setText sees the same text already shown and leaves the view alone.
            String text = TextViewBindingAdapter.getTextString(contentEdit);
            // localize variables for thread safety
            PublishViewModel reply = ReplyInputBinding.this.reply;
            boolean replyJavaLangObjectNull = false;
            androidx.databinding.ObservableField<String> replyReplyText = null;
            boolean replyReplyTextJavaLangObjectNull = false;

            replyJavaLangObjectNull = (reply) != (null);
            if (replyJavaLangObjectNull) {

                replyReplyText = reply.publishContent;

                replyReplyTextJavaLangObjectNull = (replyReplyText) != (null);
                if (replyReplyTextJavaLangObjectNull) {

                    replyReplyText.set(((String) (text)));
                }
            }
        }
    };
    static {
        sIncludes = null;

        sViewsWithIds = new android.util.SparseIntArray();
        // These views are captured by id only. contentEdit, in slot 1, is absent because it has a
        // binding expression and is found through its binding tag.
        sViewsWithIds.put(cc.jallarel.zxwk.cpt.forum.R2.id.holderView, 2);
        sViewsWithIds.put(cc.jallarel.zxwk.cpt.forum.R2.id.replyPicRlv, 3);
        sViewsWithIds.put(cc.jallarel.zxwk.cpt.forum.R2.id.emojiIv, 4);
        sViewsWithIds.put(cc.jallarel.zxwk.cpt.forum.R2.id.picIv, 5);
        sViewsWithIds.put(cc.jallarel.zxwk.cpt.forum.R2.id.closedKeyboardIv, 6);
        sViewsWithIds.put(cc.jallarel.zxwk.cpt.forum.R2.id.sendBtn, 7);
        sViewsWithIds.put(cc.jallarel.zxwk.cpt.forum.R2.id.emojiLayout, 8);
        sViewsWithIds.put(cc.jallarel.zxwk.cpt.forum.R2.id.emojiVp, 9);
        sViewsWithIds.put(cc.jallarel.zxwk.cpt.forum.R2.id.emojidotLayout, 10);
    }

    /**
     * Bits: 0x1 publishContent changed (slot 0), 0x2 reply replaced, 0x4 full invalidation. -1
     * keeps everything pending until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1;
    public ReplyInputBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ReplyInputBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is needed, for publishContent. The 11-slot array holds the root in
        // slot 0, contentEdit in slot 1 and the id'd views in slots 2 to 10, passed in the base
        // constructor's parameter order.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.viewpager.widget.ViewPager) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.Button) bindings[7]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the binding tags on the root and the EditText; setRootTag then stores this
        // binding on the root view.
        this.contentEdit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, but it lies inside every mask in executeBindings, so the
                // first pass both fills the text and attaches the watcher.
                mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.reply is accepted; other ids return false, and a value that is not a
        // PublishViewModel fails the cast.
        if (cc.jallarel.zxwk.cpt.forum.BR.reply == variableId) {
            setReply((PublishViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReply(@androidx.annotation.Nullable PublishViewModel Reply) {
        this.reply = Reply;
        synchronized(this) {
            // 0x2 falls inside the 0x7 mask, so the next pass re-registers the field and rewrites
            // the text. It does not reattach the watcher, which needs 0x4.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(cc.jallarel.zxwk.cpt.forum.BR.reply);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeReplyText((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReplyText(androidx.databinding.ObservableField<String> ReplyText, int fieldId) {
        // Only a full change notification (BR._all), such as ObservableField.set sends, marks the
        // text dirty.
        if (fieldId == cc.jallarel.zxwk.cpt.forum.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot then reset under the lock, so a change raised while views are updated is
            // kept for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String replyReplyTextGet = null;
        // localize variables for thread safety
        PublishViewModel reply = this.reply;
        androidx.databinding.ObservableField<String> replyReplyText = null;

        // Every bit lies inside 0x7, so any pending change re-reads the field. Example:
        // setReply(null) yields flags 0x2 and the field stays null. updateRegistration(0, null)
        // drops the listener on the old field, and contentEdit is given null text.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((reply) != (null)) {
                replyReplyText = reply.publishContent;
            }
            updateRegistration(0, replyReplyText);
            if ((replyReplyText) != (null)) {
                replyReplyTextGet = replyReplyText.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
                TextViewBindingAdapter.setText(this.contentEdit, replyReplyTextGet);
        }
        // The watcher is attached only on a full invalidation, so ordinary text refreshes leave
        // the existing one in place.
        if ((dirtyFlags & 0x4L) != 0) {
                TextViewBindingAdapter.setTextWatcher(this.contentEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null
            , replyTextCallback);
        }
    }
}
