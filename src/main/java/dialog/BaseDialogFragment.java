/*
 * Base dialog fragment configured entirely from its arguments bundle: onCreate reads the cancel
 * flag and a style code to choose a window theme, and onStart makes the window background
 * transparent and sizes it from the same style code. Subclasses supply the layout id and three
 * hooks, which run in a fixed order: setupDialog at the end of onCreate, then initViews and
 * initData once the view exists. Arguments must come from createArguments, since a missing bundle
 * throws during onCreate. Rx subscriptions registered through addDisposable are cleared when the
 * fragment is destroyed.
 */
package dialog;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import cc.jallarel.zxwk.cpt.common.BaseApplication;

/**
 * Dialog的基类
 */
public abstract class BaseDialogFragment extends DialogFragment {


    /**
     * These keys are shared by createArguments, onCreate and onStart, so renaming one breaks the
     * lookups in the others.
     */
    private static final String STYLE_KEY = "dialog_style";
    private static final String CANCEL_KEY = "dialogCancel";

    protected CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Subclasses set this bundle as the fragment's arguments before showing it; for example
     * createArguments(DialogConstants.STYLE_BOTTOM, true) yields a cancelable bottom sheet style
     * dialog.
     */
    protected static Bundle createArguments(int dialogStyle, boolean dialogCancel) {
        Bundle bundle = new Bundle();
        bundle.putInt(STYLE_KEY, dialogStyle);
        bundle.putBoolean(CANCEL_KEY, dialogCancel);
        return bundle;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle baseBundle = getArguments();
        // Without arguments the style cannot be chosen, so creation fails with
        // IllegalArgumentException.
        if (baseBundle == null) {
            throw new IllegalArgumentException("Dialog must start with set Bundle BaseDialog.getBaseBundle()");
        }
        // A missing cancel key falls back to false, making the dialog non-cancelable.
        setCancelable(baseBundle.getBoolean(CANCEL_KEY, false));
        // A missing style key falls back to the center style; 1 selects the bottom theme, 2 the
        // center theme.
        switch (baseBundle.getInt(STYLE_KEY, DialogConstants.STYLE_CENTER)) {
            case DialogConstants.STYLE_BOTTOM: {
                setStyle(STYLE_NO_TITLE, cc.jallarel.zxwk.cpt.common.R.style.common_BottomDialogStyle);
                break;
            }
            case DialogConstants.STYLE_CENTER: {
                setStyle(STYLE_NO_TITLE, cc.jallarel.zxwk.cpt.common.R.style.common_CenterDialogStyle);
                break;
            }
            // An explicit -1 is rejected, while any other unknown code such as 0 or 3 falls
            // through to the generic base theme below.
            case -1: {
                throw new IllegalArgumentException("Dialog must start with set Bundle BaseDialog.getBaseBundle()");
            }
            default: {
                setStyle(STYLE_NO_TITLE, cc.jallarel.zxwk.cpt.common.R.style.common_base_dialog);
                break;
            }
        }
        // Runs after setStyle and before any view exists, so subclasses can change dialog settings
        // here but cannot touch views.
        setupDialog();
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                                    @Nullable ViewGroup container,
                                    @Nullable Bundle savedInstanceState) {
        // Inflated without attaching; the fragment manager places the returned view.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Views are initialised before data is loaded, so initData may rely on everything
        // initViews prepared.
        initViews();
        initData();
    }

    protected void addDisposable(Disposable d) {
        disposables.add(d);
    }

    @Override
    public void onDestroy() {
        if (disposables != null) {
            // clear disposes every tracked subscription but leaves the container usable for new
            // ones.
            disposables.clear();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            if (window != null) {
                // Transparent window background so only the layout's own drawing shows, not the
                // theme's window frame.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                //设置宽度
                Bundle baseBundle = getArguments();
                // Without arguments the window keeps whatever size the theme gives it.
                if (baseBundle == null) return;
                // Bottom style anchors the window to the bottom edge at full screen width, keeping
                // the height from the current attributes.
                if (DialogConstants.STYLE_BOTTOM == baseBundle.getInt(STYLE_KEY, DialogConstants.STYLE_CENTER)) {
                    WindowManager.LayoutParams params = window.getAttributes();
                    params.gravity = Gravity.BOTTOM;
                    params.width = WindowManager.LayoutParams.MATCH_PARENT;
                    window.setAttributes(params);
                } else {
                    // Every other style, the center one included, gets full width and a height
                    // that wraps the content.
                    window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                }
            }
        }
    }

    /**
     * Layout resource used by this class's onCreateView and by the data binding override in
     * subclasses.
     */
    protected abstract int getLayoutId();

    protected abstract void setupDialog();

    protected abstract void initViews();

    protected abstract void initData();

}
