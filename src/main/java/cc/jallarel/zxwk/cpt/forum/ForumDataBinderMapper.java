/*
 * Turns the inflated root view of a forum layout into its binding object. A layout id goes through
 * INTERNAL_LAYOUT_ID_LOOKUP to a local number, the switch in getDataBinder picks the case for that
 * number, and the root's tag must match the expected string before the binding is built.
 * getLayoutId goes the other way, from a tag string to a layout id through LayoutTagIdMap, and
 * convertBrIdToString turns the variable ids in BR into their names. The constants, the lookup,
 * the switch and the tag map list the same 40 layouts and must be kept in step, or a layout
 * silently gets null or throws.
 */
package cc.jallarel.zxwk.cpt.forum;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.forum.binding.ForumActivityCommentDeleteBindingImpl;
import app.forum.binding.ModerationDialogBinding;
import app.forum.binding.ActivityCommentShieldBindingImpl;
import app.forum.binding.ActivityCommentTotopBindingImpl;
import app.forum.binding.ForumReplyBinding;
import app.forum.binding.ForumMainPostTabBinding;
import app.forum.binding.PersonalCommunityBindingImpl;
import app.forum.binding.ActivityPostBindingImpl;
import app.forum.binding.ActivityPostDeleteBindingImpl;
import app.forum.binding.PostDigestBinding;
import app.forum.binding.PostMoveDialogBinding;
import app.forum.binding.PostNospeakBindingImpl;
import app.forum.binding.PostNospeak2BindingImpl;
import app.forum.binding.ForumActivityPostTotopBindingImpl;
import app.forum.binding.ThreadDetailBinding;
import app.forum.binding.PostDetailFooterBinding;
import app.forum.binding.ReportOtherBindingImpl;
import app.forum.binding.ThreadManageBindingImpl;
import app.forum.binding.DialogAwardBindingImpl;
import app.forum.binding.DialogAwardRecordBindingImpl;
import app.forum.binding.DialogReplySelectBindingImpl;
import app.forum.binding.ForumDialogReportSelectBindingImpl;
import app.forum.binding.ForumDialogReportOtherBindingImpl;
import app.forum.binding.ShareDialogBindingImpl;
import app.forum.binding.ThreadTypeSelectDialogBindingImpl;
import app.forum.binding.CommunicateFragmentBindingImpl;
import app.forum.binding.ForumMainFragmentBindingImpl;
import app.forum.binding.MainAllFragmentBindingImpl;
import app.forum.binding.ForumFragmentMainBlockBindingImpl;
import app.forum.binding.ForumFragmentMainFocusBindingImpl;
import app.forum.binding.ForumFragmentMainpostItemBindingImpl;
import app.forum.binding.ForumFragmentPersonalccBindingImpl;
import app.forum.binding.PostingDetailBindingImpl;
import app.forum.binding.PostingDetailWebBindingImpl;
import app.forum.binding.PostingListBindingImpl;
import app.forum.binding.IncludeLayoutTitleBindingImpl;
import app.forum.binding.ReplyInputBinding;
import app.forum.binding.MainPostDetailMoreActionsBinding;
import app.forum.binding.MoreManageContentBinding;
import app.forum.binding.ThreadTypeListBinding;

import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the forum module's layout resource ids to their generated binding classes (app.forum.binding).
 * Layouts this module does not own get null here.
 */
public class ForumDataBinderMapper extends DataBinderMapper {
  /**
   * Local numbers for the owned layouts run from 1 to 40. Zero is kept free because
   * SparseIntArray.get returns 0 for an unknown key and getDataBinder reads 0 as not owned, so no
   * layout may be given 0.
   */
  private static final int LAYOUT_FORUMACTIVITYCOMMENTDELETE = 1;

  private static final int LAYOUT_FORUMACTIVITYCOMMENTNOSPEAK = 2;

  private static final int LAYOUT_FORUMACTIVITYCOMMENTSHIELD = 3;

  private static final int LAYOUT_FORUMACTIVITYCOMMENTTOTOP = 4;

  private static final int LAYOUT_FORUMACTIVITYCOMMENTREPLY = 5;

  private static final int LAYOUT_FORUMACTIVITYMAINPOST = 6;

  private static final int LAYOUT_FORUMACTIVITYPERSONALCOMMUNITY = 7;

  private static final int LAYOUT_FORUMACTIVITYPOST = 8;

  private static final int LAYOUT_FORUMACTIVITYPOSTDELETE = 9;

  private static final int LAYOUT_FORUMACTIVITYPOSTDIGEST = 10;

  private static final int LAYOUT_FORUMACTIVITYPOSTMOVE = 11;

  private static final int LAYOUT_FORUMACTIVITYPOSTNOSPEAK = 12;

  private static final int LAYOUT_FORUMACTIVITYPOSTNOSPEAK2 = 13;

  private static final int LAYOUT_FORUMACTIVITYPOSTTOTOP = 14;

  /**
   * The detail screen and its head fragment have separate numbers and bind to different classes,
   * ThreadDetailBinding and PostDetailFooterBinding.
   */
  private static final int LAYOUT_FORUMACTIVITYPOSTINGDETAIL = 15;

  private static final int LAYOUT_FORUMACTIVITYPOSTINGDETAILHEADFRAGMENT = 16;

  private static final int LAYOUT_FORUMACTIVITYREPORTOTHER = 17;

  private static final int LAYOUT_FORUMACTIVITYTHREADMANAGE = 18;

  private static final int LAYOUT_FORUMDIALOGAWARD = 19;

  private static final int LAYOUT_FORUMDIALOGAWARDRECORD = 20;

  private static final int LAYOUT_FORUMDIALOGREPLYSELECT = 21;

  private static final int LAYOUT_FORUMDIALOGREPORTSELECT = 22;

  private static final int LAYOUT_FORUMDIALOGREPORTOTHER = 23;

  private static final int LAYOUT_FORUMDIALOGSHARE = 24;

  private static final int LAYOUT_FORUMDIALOGTHREADTYPESELECT = 25;

  private static final int LAYOUT_FORUMFRAGMENTCOMMUNICATE = 26;

  /**
   * The only forum main layout owned here is forum_main2; the switch builds
   * ForumMainFragmentBindingImpl for it.
   */
  private static final int LAYOUT_FORUMFRAGMENTFORUMMAIN2 = 27;

  private static final int LAYOUT_FORUMFRAGMENTMAINALL = 28;

  private static final int LAYOUT_FORUMFRAGMENTMAINBLOCK = 29;

  private static final int LAYOUT_FORUMFRAGMENTMAINFOCUS = 30;

  private static final int LAYOUT_FORUMFRAGMENTMAINPOSTITEM = 31;

  private static final int LAYOUT_FORUMFRAGMENTPERSONALCC = 32;

  /**
   * The web and web2 detail layouts have separate numbers and bind to PostingDetailBindingImpl and
   * PostingDetailWebBindingImpl respectively.
   */
  private static final int LAYOUT_FORUMFRAGMENTPOSTINGDETAILWEB = 33;

  private static final int LAYOUT_FORUMFRAGMENTPOSTINGDETAILWEB2 = 34;

  private static final int LAYOUT_FORUMFRAGMENTPOSTINGLIST = 35;

  private static final int LAYOUT_FORUMINCLUDELAYOUTTITLE = 36;

  private static final int LAYOUT_FORUMLAYOUTCOMMENTREPLY = 37;

  private static final int LAYOUT_FORUMLAYOUTMAINPOSTDETAILMORE = 38;

  private static final int LAYOUT_FORUMLAYOUTMAINPOSTDETAILMOREMANAGE = 39;

  /**
   * The highest number, which matches the capacity of 40 given to the lookup and the tag map. A
   * new layout needs number 41 here, a put in both tables and a case in the switch.
   */
  private static final int LAYOUT_FORUMLAYOUTTHREADTYPE = 40;

  /**
   * Keyed by R.layout id, with the local number as the value; the capacity of 40 only sizes the
   * array and caps nothing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(40);

  static {
    // Each put pairs an R.layout id with its local number. A layout left out here falls through to
    // null even if the switch has a case for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.forum_activity_comment_delete, LAYOUT_FORUMACTIVITYCOMMENTDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.forum_activity_comment_nospeak, LAYOUT_FORUMACTIVITYCOMMENTNOSPEAK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.forum_activity_comment_shield, LAYOUT_FORUMACTIVITYCOMMENTSHIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.forum_activity_comment_totop, LAYOUT_FORUMACTIVITYCOMMENTTOTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.forum_activity_commentreply, LAYOUT_FORUMACTIVITYCOMMENTREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.forum_activity_mainpost, LAYOUT_FORUMACTIVITYMAINPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.forum_activity_personalcommunity, LAYOUT_FORUMACTIVITYPERSONALCOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.forum_activity_post, LAYOUT_FORUMACTIVITYPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.forum_activity_post_delete, LAYOUT_FORUMACTIVITYPOSTDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.forum_activity_post_digest, LAYOUT_FORUMACTIVITYPOSTDIGEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.forum_activity_post_move, LAYOUT_FORUMACTIVITYPOSTMOVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.forum_activity_post_nospeak, LAYOUT_FORUMACTIVITYPOSTNOSPEAK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.forum_activity_post_nospeak2, LAYOUT_FORUMACTIVITYPOSTNOSPEAK2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.forum_activity_post_totop, LAYOUT_FORUMACTIVITYPOSTTOTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.forum_activity_posting_detail, LAYOUT_FORUMACTIVITYPOSTINGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.forum_activity_posting_detail_head_fragment, LAYOUT_FORUMACTIVITYPOSTINGDETAILHEADFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.forum_activity_reportother, LAYOUT_FORUMACTIVITYREPORTOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.forum_activity_threadmanage, LAYOUT_FORUMACTIVITYTHREADMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.forum_dialog_award, LAYOUT_FORUMDIALOGAWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.forum_dialog_awardrecord, LAYOUT_FORUMDIALOGAWARDRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.forum_dialog_reply_select, LAYOUT_FORUMDIALOGREPLYSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.forum_dialog_report_select, LAYOUT_FORUMDIALOGREPORTSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.forum_dialog_reportother, LAYOUT_FORUMDIALOGREPORTOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.forum_dialog_share, LAYOUT_FORUMDIALOGSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.forum_dialog_threadtype_select, LAYOUT_FORUMDIALOGTHREADTYPESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.forum_fragment_communicate, LAYOUT_FORUMFRAGMENTCOMMUNICATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.forum_fragment_forum_main2, LAYOUT_FORUMFRAGMENTFORUMMAIN2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.forum_fragment_main_all, LAYOUT_FORUMFRAGMENTMAINALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.forum_fragment_main_block, LAYOUT_FORUMFRAGMENTMAINBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.forum_fragment_main_focus, LAYOUT_FORUMFRAGMENTMAINFOCUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.forum_fragment_mainpost_item, LAYOUT_FORUMFRAGMENTMAINPOSTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.forum_fragment_personalcc, LAYOUT_FORUMFRAGMENTPERSONALCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.forum_fragment_posting_detail_web, LAYOUT_FORUMFRAGMENTPOSTINGDETAILWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.forum_fragment_posting_detail_web2, LAYOUT_FORUMFRAGMENTPOSTINGDETAILWEB2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.forum_fragment_posting_list, LAYOUT_FORUMFRAGMENTPOSTINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.forum_include_layout_title, LAYOUT_FORUMINCLUDELAYOUTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.forum_layout_commentreply, LAYOUT_FORUMLAYOUTCOMMENTREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.forum_layout_mainpost_detail_more, LAYOUT_FORUMLAYOUTMAINPOSTDETAILMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.forum_layout_mainpost_detail_more_manage, LAYOUT_FORUMLAYOUTMAINPOSTDETAILMOREMANAGE);
    // Last of the 40 puts; its number is the highest one, so the table covers 1 through 40 without
    // gaps.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.forum_layout_threadtype, LAYOUT_FORUMLAYOUTTHREADTYPE);
  }

  /**
   * Resolves in three steps: layout id to local number, local number to case, then an exact tag
   * match to a constructor. For example, R.layout.forum_dialog_share gives 24, the root must carry
   * the tag layout/forum_dialog_share_0, and the result is a new ShareDialogBindingImpl for that
   * view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown ids come back as 0, which sends them straight to the null return below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only from the root view passed in, and every case compares it as a string.
      final Object tag = view.getTag();
      if(tag == null) {
        // An owned layout whose root has no tag cannot be matched, so this throws instead of
        // returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Each case accepts just one tag, layout/<name>_0. Any other tag on that root, including
        // another suffix or folder, throws IllegalArgumentException naming the layout and the tag
        // received.
        case  LAYOUT_FORUMACTIVITYCOMMENTDELETE: {
          if ("layout/forum_activity_comment_delete_0".equals(tag)) {
            return new ForumActivityCommentDeleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for forum_activity_comment_delete is invalid. Received: " + tag);
        }
        // The comment no-speak layout binds to ModerationDialogBinding; this class name does not
        // follow the layout name.
        case  LAYOUT_FORUMACTIVITYCOMMENTNOSPEAK: {
          if ("layout/forum_activity_comment_nospeak_0".equals(tag)) {
            return new ModerationDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for forum_activity_comment_nospeak is invalid. Received: " + tag);
        }
        case  LAYOUT_FORUMACTIVITYCOMMENTSHIELD: {
          if ("layout/forum_activity_comment_shield_0".equals(tag)) {
            return new ActivityCommentShieldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for forum_activity_comment_shield is invalid. Received: " + tag);
        }
        case  LAYOUT_FORUMACTIVITYCOMMENTTOTOP: {
          if ("layout/forum_activity_comment_totop_0".equals(tag)) {
            return new ActivityCommentTotopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for forum_activity_comment_totop is invalid. Received: " + tag);
        }
        // forum_activity_commentreply builds ForumReplyBinding, while the similar
        // forum_layout_commentreply further down builds ReplyInputBinding.
        case  LAYOUT_FORUMACTIVITYCOMMENTREPLY: {
          if ("layout/forum_activity_commentreply_0".equals(tag)) {
            return new ForumReplyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for forum_activity_commentreply is invalid. Received: " + tag);
        }
        // The main-post activity layout binds to ForumMainPostTabBinding.
        case  LAYOUT_FORUMACTIVITYMAINPOST: {
          if ("layout/forum_activity_mainpost_0".equals(tag)) {
            return new ForumMainPostTabBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for forum_activity_mainpost is invalid. Received: " + tag);
        }
        case  LAYOUT_FORUMACTIVITYPERSONALCOMMUNITY: {
          if ("layout/forum_activity_personalcommunity_0".equals(tag)) {
            return new PersonalCommunityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for forum_activity_personalcommunity is invalid. Received: " + tag);
        }
        case  LAYOUT_FORUMACTIVITYPOST: {
          if ("layout/forum_activity_post_0".equals(tag)) {
            return new ActivityPostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for forum_activity_post is invalid. Received: " + tag);
        }
        case  LAYOUT_FORUMACTIVITYPOSTDELETE: {
          if ("layout/forum_activity_post_delete_0".equals(tag)) {
            return new ActivityPostDeleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for forum_activity_post_delete is invalid. Received: " + tag);
        }
        // The digest layout binds to PostDigestBinding.
        case  LAYOUT_FORUMACTIVITYPOSTDIGEST: {
          if ("layout/forum_activity_post_digest_0".equals(tag)) {
            return new PostDigestBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for forum_activity_post_digest is invalid. Received: " + tag);
        }
        // The move layout binds to PostMoveDialogBinding.
        case  LAYOUT_FORUMACTIVITYPOSTMOVE: {
          if ("layout/forum_activity_post_move_0".equals(tag)) {
            return new PostMoveDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for forum_activity_post_move is invalid. Received: " + tag);
        }
        // nospeak and nospeak2 are two separate layouts with their own binding classes,
        // PostNospeakBindingImpl and PostNospeak2BindingImpl.
        case  LAYOUT_FORUMACTIVITYPOSTNOSPEAK: {
          if ("layout/forum_activity_post_nospeak_0".equals(tag)) {
            return new PostNospeakBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for forum_activity_post_nospeak is invalid. Received: " + tag);
        }
        case  LAYOUT_FORUMACTIVITYPOSTNOSPEAK2: {
          if ("layout/forum_activity_post_nospeak2_0".equals(tag)) {
            return new PostNospeak2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for forum_activity_post_nospeak2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FORUMACTIVITYPOSTTOTOP: {
          if ("layout/forum_activity_post_totop_0".equals(tag)) {
            return new ForumActivityPostTotopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for forum_activity_post_totop is invalid. Received: " + tag);
        }
        // The posting detail activity layout binds to ThreadDetailBinding.
        case  LAYOUT_FORUMACTIVITYPOSTINGDETAIL: {
          if ("layout/forum_activity_posting_detail_0".equals(tag)) {
            return new ThreadDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for forum_activity_posting_detail is invalid. Received: " + tag);
        }
        // The head-fragment layout binds to PostDetailFooterBinding.
        case  LAYOUT_FORUMACTIVITYPOSTINGDETAILHEADFRAGMENT: {
          if ("layout/forum_activity_posting_detail_head_fragment_0".equals(tag)) {
            return new PostDetailFooterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for forum_activity_posting_detail_head_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FORUMACTIVITYREPORTOTHER: {
          if ("layout/forum_activity_reportother_0".equals(tag)) {
            return new ReportOtherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for forum_activity_reportother is invalid. Received: " + tag);
        }
        case  LAYOUT_FORUMACTIVITYTHREADMANAGE: {
          if ("layout/forum_activity_threadmanage_0".equals(tag)) {
            return new ThreadManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for forum_activity_threadmanage is invalid. Received: " + tag);
        }
        case  LAYOUT_FORUMDIALOGAWARD: {
          if ("layout/forum_dialog_award_0".equals(tag)) {
            return new DialogAwardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for forum_dialog_award is invalid. Received: " + tag);
        }
        case  LAYOUT_FORUMDIALOGAWARDRECORD: {
          if ("layout/forum_dialog_awardrecord_0".equals(tag)) {
            return new DialogAwardRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for forum_dialog_awardrecord is invalid. Received: " + tag);
        }
        case  LAYOUT_FORUMDIALOGREPLYSELECT: {
          if ("layout/forum_dialog_reply_select_0".equals(tag)) {
            return new DialogReplySelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for forum_dialog_reply_select is invalid. Received: " + tag);
        }
        case  LAYOUT_FORUMDIALOGREPORTSELECT: {
          if ("layout/forum_dialog_report_select_0".equals(tag)) {
            return new ForumDialogReportSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for forum_dialog_report_select is invalid. Received: " + tag);
        }
        case  LAYOUT_FORUMDIALOGREPORTOTHER: {
          if ("layout/forum_dialog_reportother_0".equals(tag)) {
            return new ForumDialogReportOtherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for forum_dialog_reportother is invalid. Received: " + tag);
        }
        case  LAYOUT_FORUMDIALOGSHARE: {
          if ("layout/forum_dialog_share_0".equals(tag)) {
            return new ShareDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for forum_dialog_share is invalid. Received: " + tag);
        }
        // The thread-type select dialog builds ThreadTypeSelectDialogBindingImpl, while
        // forum_layout_threadtype below builds ThreadTypeListBinding.
        case  LAYOUT_FORUMDIALOGTHREADTYPESELECT: {
          if ("layout/forum_dialog_threadtype_select_0".equals(tag)) {
            return new ThreadTypeSelectDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for forum_dialog_threadtype_select is invalid. Received: " + tag);
        }
        case  LAYOUT_FORUMFRAGMENTCOMMUNICATE: {
          if ("layout/forum_fragment_communicate_0".equals(tag)) {
            return new CommunicateFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for forum_fragment_communicate is invalid. Received: " + tag);
        }
        // forum_main2 binds to ForumMainFragmentBindingImpl.
        case  LAYOUT_FORUMFRAGMENTFORUMMAIN2: {
          if ("layout/forum_fragment_forum_main2_0".equals(tag)) {
            return new ForumMainFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for forum_fragment_forum_main2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FORUMFRAGMENTMAINALL: {
          if ("layout/forum_fragment_main_all_0".equals(tag)) {
            return new MainAllFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for forum_fragment_main_all is invalid. Received: " + tag);
        }
        case  LAYOUT_FORUMFRAGMENTMAINBLOCK: {
          if ("layout/forum_fragment_main_block_0".equals(tag)) {
            return new ForumFragmentMainBlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for forum_fragment_main_block is invalid. Received: " + tag);
        }
        case  LAYOUT_FORUMFRAGMENTMAINFOCUS: {
          if ("layout/forum_fragment_main_focus_0".equals(tag)) {
            return new ForumFragmentMainFocusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for forum_fragment_main_focus is invalid. Received: " + tag);
        }
        case  LAYOUT_FORUMFRAGMENTMAINPOSTITEM: {
          if ("layout/forum_fragment_mainpost_item_0".equals(tag)) {
            return new ForumFragmentMainpostItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for forum_fragment_mainpost_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FORUMFRAGMENTPERSONALCC: {
          if ("layout/forum_fragment_personalcc_0".equals(tag)) {
            return new ForumFragmentPersonalccBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for forum_fragment_personalcc is invalid. Received: " + tag);
        }
        // The web layout builds PostingDetailBindingImpl; the web2 case next builds
        // PostingDetailWebBindingImpl.
        case  LAYOUT_FORUMFRAGMENTPOSTINGDETAILWEB: {
          if ("layout/forum_fragment_posting_detail_web_0".equals(tag)) {
            return new PostingDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for forum_fragment_posting_detail_web is invalid. Received: " + tag);
        }
        case  LAYOUT_FORUMFRAGMENTPOSTINGDETAILWEB2: {
          if ("layout/forum_fragment_posting_detail_web2_0".equals(tag)) {
            return new PostingDetailWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for forum_fragment_posting_detail_web2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FORUMFRAGMENTPOSTINGLIST: {
          if ("layout/forum_fragment_posting_list_0".equals(tag)) {
            return new PostingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for forum_fragment_posting_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FORUMINCLUDELAYOUTTITLE: {
          if ("layout/forum_include_layout_title_0".equals(tag)) {
            return new IncludeLayoutTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for forum_include_layout_title is invalid. Received: " + tag);
        }
        // The layout form of the comment reply binds to ReplyInputBinding, which is a different
        // class from the activity form's ForumReplyBinding.
        case  LAYOUT_FORUMLAYOUTCOMMENTREPLY: {
          if ("layout/forum_layout_commentreply_0".equals(tag)) {
            return new ReplyInputBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for forum_layout_commentreply is invalid. Received: " + tag);
        }
        // The detail "more" layout and its manage variant bind to MainPostDetailMoreActionsBinding
        // and MoreManageContentBinding.
        case  LAYOUT_FORUMLAYOUTMAINPOSTDETAILMORE: {
          if ("layout/forum_layout_mainpost_detail_more_0".equals(tag)) {
            return new MainPostDetailMoreActionsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for forum_layout_mainpost_detail_more is invalid. Received: " + tag);
        }
        case  LAYOUT_FORUMLAYOUTMAINPOSTDETAILMOREMANAGE: {
          if ("layout/forum_layout_mainpost_detail_more_manage_0".equals(tag)) {
            return new MoreManageContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for forum_layout_mainpost_detail_more_manage is invalid. Received: " + tag);
        }
        // The thread-type layout binds to ThreadTypeListBinding.
        case  LAYOUT_FORUMLAYOUTTHREADTYPE: {
          if ("layout/forum_layout_threadtype_0".equals(tag)) {
            return new ThreadTypeListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for forum_layout_threadtype is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids missing from the lookup, because every local number 1 to 40 has a case
    // that either returns or throws.
    return null;
  }

  /**
   * The overload for layouts with several roots. A null or empty array gives null, and an owned id
   * whose first view has no tag throws. Every other path also returns null, so no binding is ever
   * built here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a tag back to its R.layout id. A null or unknown tag gives 0; for example,
   * layout/forum_dialog_award_0 gives R.layout.forum_dialog_award.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The lookup can return null, so it is checked before unboxing to avoid a
    // NullPointerException.
    Integer tmpVal = LayoutTagIdMap.ID_BY_TAG.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a variable id from BR: for example 8 gives presenter. Ids outside 0 to 8 give null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BrIdNameMap.NAME_BY_ID.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new one-element list on each call, holding a fresh base-adapters mapper that this
   * mapper depends on.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new DataBinderMapperImpl());
    return result;
  }

  /**
   * Mirrors the constants in BR, so a variable added there needs a put here with the same number
   * and name. As a nested static class it is built on first use.
   */
  private static class BrIdNameMap {
    final static SparseArray<String> NAME_BY_ID = new SparseArray<String>(9);

    static {
      // 0 is the _all entry, matching BR._all.
      NAME_BY_ID.put(0, "_all");
      NAME_BY_ID.put(1, "viewModel");
      NAME_BY_ID.put(2, "model");
      NAME_BY_ID.put(3, "reply");
      NAME_BY_ID.put(4, "digestViewModel");
      NAME_BY_ID.put(5, "moveViewModel");
      NAME_BY_ID.put(6, "noSpeakViewModel");
      NAME_BY_ID.put(7, "noSpeak2ViewModel");
      NAME_BY_ID.put(8, "presenter");
    }
  }

  /**
   * Holds the same 40 tag strings the switch compares, each mapped to its R.layout id. Like
   * BrIdNameMap, it is built on the first getLayoutId call that gets past the null check.
   */
  private static class LayoutTagIdMap {
    final static HashMap<String, Integer> ID_BY_TAG = new HashMap<String, Integer>(40);

    static {
      // Each key must be exactly the tag that the matching switch case accepts, or getLayoutId and
      // getDataBinder disagree about the layout.
      ID_BY_TAG.put("layout/forum_activity_comment_delete_0", R.layout.forum_activity_comment_delete);
      ID_BY_TAG.put("layout/forum_activity_comment_nospeak_0", R.layout.forum_activity_comment_nospeak);
      ID_BY_TAG.put("layout/forum_activity_comment_shield_0", R.layout.forum_activity_comment_shield);
      ID_BY_TAG.put("layout/forum_activity_comment_totop_0", R.layout.forum_activity_comment_totop);
      ID_BY_TAG.put("layout/forum_activity_commentreply_0", R.layout.forum_activity_commentreply);
      ID_BY_TAG.put("layout/forum_activity_mainpost_0", R.layout.forum_activity_mainpost);
      ID_BY_TAG.put("layout/forum_activity_personalcommunity_0", R.layout.forum_activity_personalcommunity);
      ID_BY_TAG.put("layout/forum_activity_post_0", R.layout.forum_activity_post);
      ID_BY_TAG.put("layout/forum_activity_post_delete_0", R.layout.forum_activity_post_delete);
      ID_BY_TAG.put("layout/forum_activity_post_digest_0", R.layout.forum_activity_post_digest);
      ID_BY_TAG.put("layout/forum_activity_post_move_0", R.layout.forum_activity_post_move);
      ID_BY_TAG.put("layout/forum_activity_post_nospeak_0", R.layout.forum_activity_post_nospeak);
      ID_BY_TAG.put("layout/forum_activity_post_nospeak2_0", R.layout.forum_activity_post_nospeak2);
      ID_BY_TAG.put("layout/forum_activity_post_totop_0", R.layout.forum_activity_post_totop);
      ID_BY_TAG.put("layout/forum_activity_posting_detail_0", R.layout.forum_activity_posting_detail);
      ID_BY_TAG.put("layout/forum_activity_posting_detail_head_fragment_0", R.layout.forum_activity_posting_detail_head_fragment);
      ID_BY_TAG.put("layout/forum_activity_reportother_0", R.layout.forum_activity_reportother);
      ID_BY_TAG.put("layout/forum_activity_threadmanage_0", R.layout.forum_activity_threadmanage);
      ID_BY_TAG.put("layout/forum_dialog_award_0", R.layout.forum_dialog_award);
      ID_BY_TAG.put("layout/forum_dialog_awardrecord_0", R.layout.forum_dialog_awardrecord);
      ID_BY_TAG.put("layout/forum_dialog_reply_select_0", R.layout.forum_dialog_reply_select);
      ID_BY_TAG.put("layout/forum_dialog_report_select_0", R.layout.forum_dialog_report_select);
      ID_BY_TAG.put("layout/forum_dialog_reportother_0", R.layout.forum_dialog_reportother);
      ID_BY_TAG.put("layout/forum_dialog_share_0", R.layout.forum_dialog_share);
      ID_BY_TAG.put("layout/forum_dialog_threadtype_select_0", R.layout.forum_dialog_threadtype_select);
      ID_BY_TAG.put("layout/forum_fragment_communicate_0", R.layout.forum_fragment_communicate);
      ID_BY_TAG.put("layout/forum_fragment_forum_main2_0", R.layout.forum_fragment_forum_main2);
      ID_BY_TAG.put("layout/forum_fragment_main_all_0", R.layout.forum_fragment_main_all);
      ID_BY_TAG.put("layout/forum_fragment_main_block_0", R.layout.forum_fragment_main_block);
      ID_BY_TAG.put("layout/forum_fragment_main_focus_0", R.layout.forum_fragment_main_focus);
      ID_BY_TAG.put("layout/forum_fragment_mainpost_item_0", R.layout.forum_fragment_mainpost_item);
      ID_BY_TAG.put("layout/forum_fragment_personalcc_0", R.layout.forum_fragment_personalcc);
      ID_BY_TAG.put("layout/forum_fragment_posting_detail_web_0", R.layout.forum_fragment_posting_detail_web);
      ID_BY_TAG.put("layout/forum_fragment_posting_detail_web2_0", R.layout.forum_fragment_posting_detail_web2);
      ID_BY_TAG.put("layout/forum_fragment_posting_list_0", R.layout.forum_fragment_posting_list);
      ID_BY_TAG.put("layout/forum_include_layout_title_0", R.layout.forum_include_layout_title);
      ID_BY_TAG.put("layout/forum_layout_commentreply_0", R.layout.forum_layout_commentreply);
      ID_BY_TAG.put("layout/forum_layout_mainpost_detail_more_0", R.layout.forum_layout_mainpost_detail_more);
      ID_BY_TAG.put("layout/forum_layout_mainpost_detail_more_manage_0", R.layout.forum_layout_mainpost_detail_more_manage);
      // Last of the 40 entries; it matches the final constant and the final switch case.
      ID_BY_TAG.put("layout/forum_layout_threadtype_0", R.layout.forum_layout_threadtype);
    }
  }
}
