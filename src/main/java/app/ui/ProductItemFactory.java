/*
 * Builds one flipper row for a forum thread: inflates the layout, stores the ThreadBean as the
 * view's tag for later getTag() reads, and fills the avatar and title.
 */
package app.ui;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cc.jallarel.zxwk.cpt.common.BaseApplication;
import cc.jallarel.zxwk.cpt.common.bean.ThreadBean;
import cc.jallarel.zxwk.component.homepage.R;

import com.bumptech.glide.Glide;

public class ProductItemFactory {

    public static View createItemView(ThreadBean threadBean) {
        // No parent is passed, so the layout_ attributes on the layout's root are not applied
        // here.
        View v = LayoutInflater.from(BaseApplication.getInstance())
                               .inflate(R.layout.homepage_vertica_filpper_homepage, null);
        v.setTag(threadBean);
        ImageView headImageView = v.findViewById(R.id.headImageView);
        TextView msgTv = v.findViewById(R.id.msgTv);
        // A null or empty avatar URL sets the default portrait directly; a URL that fails to load
        // falls back to the same image through error().
        if (TextUtils.isEmpty(threadBean.getAuthorAvatar())) {
            headImageView.setImageResource(R.mipmap.common_default_portrait);
        } else {
            Glide.with(headImageView)
                    .load(threadBean.getAuthorAvatar())
                    .error(R.mipmap.common_default_portrait)
                    .into(headImageView);
        }
        msgTv.setText(threadBean.getThreadTitle());
        return v;
    }
}
