/*
 * Binds the myinfo layout to a UserInfoViewModel, updating only the birthday and gender text
 * views. mapBindings fills 18 slots from the id table, and three observed local fields track the
 * title include (id 0), the model's birthday field (1) and its gender field (2). Each change sets
 * one bit in mDirtyFlags: 0x1 for the title, 0x2 for birthday, 0x4 for gender, 0x8 for the view
 * model and 0x10 for full invalidation. executeBindings reads and clears that word under the lock,
 * re-registers listeners on the current model's fields, writes the text views whose bits are set,
 * and then rebinds the title include.
 */
package app.mine.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.viewmodel5.UserInfoViewModel;
import cc.jallarel.zxwk.cpt.mine.BR;
import cc.jallarel.zxwk.cpt.mine.R;
import de.hdodenhof.circleimageview.CircleImageView;

public class MineMyinfoBindingImpl extends MineMyinfoBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    // Slots 0–2 hold the root, the gender text and the birthday text, none of which appear in the
    // id table. Slot 4 is the title include.
    sIncludes = new ViewDataBinding.IncludedLayouts(18);
    sIncludes.setIncludes(0, new String[] {"mine_include_layout_title"}, new int[] {4}, new int[] {R.layout.mine_include_layout_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.statusBarLayout, 3);
    sViewsWithIds.put(R.id.myinfoheadLayout, 5);
    sViewsWithIds.put(R.id.portraitIv, 6);
    sViewsWithIds.put(R.id.headarrow, 7);
    sViewsWithIds.put(R.id.mineUernameLayout, 8);
    sViewsWithIds.put(R.id.usernameTv, 9);
    sViewsWithIds.put(R.id.namearrow, 10);
    sViewsWithIds.put(R.id.sexLayout, 11);
    sViewsWithIds.put(R.id.sexarrow, 12);
    sViewsWithIds.put(R.id.birthdayLayout, 13);
    sViewsWithIds.put(R.id.birthdayarrow, 14);
    sViewsWithIds.put(R.id.fullNameLayout, 15);
    sViewsWithIds.put(R.id.realnameTv, 16);
    sViewsWithIds.put(R.id.fullnamearrow, 17);
  }

  /**
   * Starting at -1 marks everything dirty until the first binding pass.
   */
  private long mDirtyFlags = -1L;

  public MineMyinfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private MineMyinfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The three observed-field slots match onFieldChange's cases 0–2.
    super(bindingComponent, root, 3
        , (LinearLayout) bindings[0]
        , (LinearLayout) bindings[13]
        , (TextView) bindings[2]
        , (View) bindings[14]
        , (RelativeLayout) bindings[15]
        , (View) bindings[17]
        , (TextView) bindings[1]
        , (View) bindings[7]
        , (LinearLayout) bindings[8]
        , (RelativeLayout) bindings[5]
        , (View) bindings[10]
        , (CircleImageView) bindings[6]
        , (TextView) bindings[16]
        , (LinearLayout) bindings[11]
        , (View) bindings[12]
        , (View) bindings[3]
        , (IncludeLayoutTitleBinding) bindings[4]
        , (TextView) bindings[9]
        );
    // Clears the tags on the three views found without ids; setRootTag then ties this binding to
    // root.
    this.rootLayout.setTag(null);
    this.birthdayTv.setTag(null);
    this.genderTv.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is inside both masks, 0x1a and 0x1c, so the next pass rewrites both text views.
        mDirtyFlags = 0x10L;
    }
    titleInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (titleInclude.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    titleInclude.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
      switch (localFieldId) {
        case 0 :
            return onChangeTitle((IncludeLayoutTitleBinding) variable, variableId);
        case 1 :
            return onChangeBirthdayField((ObservableField<String>) variable, variableId);
        case 2 :
            return onChangeGenderField((ObservableField<String>) variable, variableId);
      }
      return false;
  }
  private boolean onChangeTitle(IncludeLayoutTitleBinding TitleBinding, int variableId) {
      // Only BR._all marks the title dirty, and any other property id is ignored with false.
      if (variableId == BR._all) {
          synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
          return true;
      }
      return false;
  }
  private boolean onChangeBirthdayField(ObservableField<String> Field, int variableId) {
      // ObservableField.set reports each change as BR._all, so that id is the one that marks the
      // birthday dirty.
      if (variableId == BR._all) {
          synchronized(this) {
              mDirtyFlags |= 0x2L;
          }
          return true;
      }
      return false;
  }
  private boolean onChangeGenderField(ObservableField<String> Field, int variableId) {
      if (variableId == BR._all) {
          synchronized(this) {
              mDirtyFlags |= 0x4L;
          }
          return true;
      }
      return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      // Only BR.viewModel is accepted; any other id returns false, telling the caller the variable
      // does not belong to this layout.
      if (BR.viewModel == variableId) {
          setViewModel((UserInfoViewModel) variable);
      }
      else {
          variableSet = false;
      }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable UserInfoViewModel Model) {
    // The field is assigned before its bit is set, so the next executeBindings reads the new
    // model.
    this.viewModel = Model;
    synchronized(this) {
        // Bit 0x8 lies in both masks, so a new model refreshes both the birthday and gender texts.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelBirthdayGet = null;
    java.lang.String viewModelGenderGet = null;
    app.viewmodel5.UserInfoViewModel viewModel = this.viewModel;
    ObservableField<String> viewModelBirthdayField = null;
    ObservableField<String> viewModelGenderField = null;

    // 0x1e is 0x2|0x4|0x8|0x10, so a title-only change (0x1) skips reading the model entirely.
    if ((dirtyFlags & 0x1eL) != 0) {
        // 0x1a covers a birthday change, a new model or a full invalidation. For example, after
        // setViewModel the flags are 0x8, and 0x8 & 0x1a gives 0x8, so birthday is read.
        if ((dirtyFlags & 0x1aL) != 0) {
            if (viewModel != null) {
                viewModelBirthdayField = viewModel.birthday;
            }
            // Moves the slot 1 listener onto the current field, or drops it when the model or
            // field is null, so fields from an old model no longer trigger rebinds.
            updateRegistration(1, viewModelBirthdayField);

            if (viewModelBirthdayField != null) {
                // With a null model or field, the value stays null and the text view is given
                // null.
                viewModelBirthdayGet = viewModelBirthdayField.get();
            }
        }
        // 0x1c covers a gender change, a new model or a full invalidation, so a birthday-only
        // change (0x2) skips this block.
        if ((dirtyFlags & 0x1cL) != 0) {
            if (viewModel != null) {
                viewModelGenderField = viewModel.gender;
            }
            updateRegistration(2, viewModelGenderField);

            if (viewModelGenderField != null) {
                viewModelGenderGet = viewModelGenderField.get();
            }
        }
    }
    if ((dirtyFlags & 0x1aL) != 0) {
        // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged.
        TextViewBindingAdapter.setText(this.birthdayTv, viewModelBirthdayGet);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
        TextViewBindingAdapter.setText(this.genderTv, viewModelGenderGet);
    }
    // The title include gets its own pass every time, even when none of this layout's bits were
    // set.
    executeBindingsOn(titleInclude);
  }
}
