/*
 * Turns this module's layout resource ids into binding objects for the data binding library, and
 * answers the library's reverse lookups. getDataBinder first maps an R.layout id through
 * INTERNAL_LAYOUT_ID_LOOKUP to a small local code from 1 to 41. It then checks that the root
 * view's tag is the string expected for that layout, such as "layout/item_news_0", and builds the
 * matching binding class. getLayoutId goes the other way, from such a tag string back to the
 * R.layout id, and convertBrIdToString maps small variable ids to names. All the tables are
 * static, filled once when their class is loaded and only read afterwards; collectDependencies
 * names further mappers for layouts this one does not know.
 */
package com.example.chatmoudle;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.chatmoudle.databinding.ActivityAnnounceBindingImpl;
import com.example.chatmoudle.databinding.ActivityCropImgBindingImpl;
import com.example.chatmoudle.databinding.ActivityFileReadBindingImpl;
import com.example.chatmoudle.databinding.ActivityGroupManageBindingImpl;
import com.example.chatmoudle.databinding.ActivityLifeDownloadBindingImpl;
import com.example.chatmoudle.databinding.ActivityLocationBindingImpl;
import com.example.chatmoudle.databinding.ActivityLoginDeviceManageBindingImpl;
import com.example.chatmoudle.databinding.ActivityLoginWxBindingImpl;
import com.example.chatmoudle.databinding.ActivityMapPreviewBindingImpl;
import com.example.chatmoudle.databinding.ActivityMessageHistoryBindingImpl;
import com.example.chatmoudle.databinding.ActivityReadMembersBindingImpl;
import com.example.chatmoudle.databinding.ActivityRedbagBindingImpl;
import com.example.chatmoudle.databinding.ActivityRedbagHistoryBindingImpl;
import com.example.chatmoudle.databinding.ActivityRedbagdetailBindingImpl;
import com.example.chatmoudle.databinding.ActivitySearchDetailBindingImpl;
import com.example.chatmoudle.databinding.ActivitySearchPositionBindingImpl;
import com.example.chatmoudle.databinding.ActivitySecretchatBindingImpl;
import com.example.chatmoudle.databinding.ActivityShareCardBindingImpl;
import com.example.chatmoudle.databinding.ActivityShareMsgsBindingImpl;
import com.example.chatmoudle.databinding.ActivityTimeChooseBindingImpl;
import com.example.chatmoudle.databinding.ActivityTimeSettingBindingImpl;
import com.example.chatmoudle.databinding.AwsTestActivityBindingImpl;
import com.example.chatmoudle.databinding.ChatFragmentMessageBindingImpl;
import com.example.chatmoudle.databinding.ChatMsgChatActivityBindingImpl;
import com.example.chatmoudle.databinding.ChatRoomInfoActivityBindingImpl;
import com.example.chatmoudle.databinding.FragRedbagSendReceiveBindingImpl;
import com.example.chatmoudle.databinding.FragmentGroupMembersBindingImpl;
import com.example.chatmoudle.databinding.ImAdapterAllGroupMembersBindingImpl;
import com.example.chatmoudle.databinding.ImAdapterMsglistBindingImpl;
import com.example.chatmoudle.databinding.ImMemdetailHeadviewBindingImpl;
import com.example.chatmoudle.databinding.ItemDeviceBindingImpl;
import com.example.chatmoudle.databinding.ItemFootViewBindingImpl;
import com.example.chatmoudle.databinding.ItemHeadViewBindingImpl;
import com.example.chatmoudle.databinding.ItemNewsBindingImpl;
import com.example.chatmoudle.databinding.ItemReadGroupMembersBindingImpl;
import com.example.chatmoudle.databinding.ItemSearchMoreBindingImpl;
import com.example.chatmoudle.databinding.ItemSearchTitleBindingImpl;
import com.example.chatmoudle.databinding.LayoutSearchBarBindingImpl;
import com.example.chatmoudle.databinding.MemberAddActivityBindingImpl;
import com.example.chatmoudle.databinding.MemberGroupActivityBindingImpl;
import com.example.chatmoudle.databinding.SearchChatActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A null result from either getDataBinder means "not one of this module's layouts", while an
 * exception means the layout is known but its view is not usable for binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Every local code is a distinct positive int because SparseIntArray.get returns 0 for a missing
   * key, so 0 has to stay free to mean "unknown layout". Two equal codes would also stop the
   * switch in getDataBinder from compiling, since case labels must be unique.
   */
  private static final int LAYOUT_ACTIVITYANNOUNCE = 1;

  private static final int LAYOUT_ACTIVITYCROPIMG = 2;

  private static final int LAYOUT_ACTIVITYFILEREAD = 3;

  private static final int LAYOUT_ACTIVITYGROUPMANAGE = 4;

  private static final int LAYOUT_ACTIVITYLIFEDOWNLOAD = 5;

  private static final int LAYOUT_ACTIVITYLOCATION = 6;

  private static final int LAYOUT_ACTIVITYLOGINDEVICEMANAGE = 7;

  private static final int LAYOUT_ACTIVITYLOGINWX = 8;

  private static final int LAYOUT_ACTIVITYMAPPREVIEW = 9;

  private static final int LAYOUT_ACTIVITYMESSAGEHISTORY = 10;

  private static final int LAYOUT_ACTIVITYREADMEMBERS = 11;

  private static final int LAYOUT_ACTIVITYREDBAG = 12;

  private static final int LAYOUT_ACTIVITYREDBAGHISTORY = 13;

  private static final int LAYOUT_ACTIVITYREDBAGDETAIL = 14;

  private static final int LAYOUT_ACTIVITYSEARCHDETAIL = 15;

  private static final int LAYOUT_ACTIVITYSEARCHPOSITION = 16;

  private static final int LAYOUT_ACTIVITYSECRETCHAT = 17;

  private static final int LAYOUT_ACTIVITYSHARECARD = 18;

  private static final int LAYOUT_ACTIVITYSHAREMSGS = 19;

  private static final int LAYOUT_ACTIVITYTIMECHOOSE = 20;

  private static final int LAYOUT_ACTIVITYTIMESETTING = 21;

  private static final int LAYOUT_AWSTESTACTIVITY = 22;

  private static final int LAYOUT_CHATFRAGMENTMESSAGE = 23;

  private static final int LAYOUT_CHATMSGCHATACTIVITY = 24;

  private static final int LAYOUT_CHATROOMINFOACTIVITY = 25;

  private static final int LAYOUT_FRAGREDBAGSENDRECEIVE = 26;

  private static final int LAYOUT_FRAGMENTGROUPMEMBERS = 27;

  private static final int LAYOUT_IMADAPTERALLGROUPMEMBERS = 28;

  private static final int LAYOUT_IMADAPTERMSGLIST = 29;

  private static final int LAYOUT_IMMEMDETAILHEADVIEW = 30;

  private static final int LAYOUT_ITEMDEVICE = 31;

  private static final int LAYOUT_ITEMFOOTVIEW = 32;

  private static final int LAYOUT_ITEMHEADVIEW = 33;

  private static final int LAYOUT_ITEMNEWS = 34;

  private static final int LAYOUT_ITEMREADGROUPMEMBERS = 35;

  private static final int LAYOUT_ITEMSEARCHMORE = 36;

  private static final int LAYOUT_ITEMSEARCHTITLE = 37;

  /**
   * The value 41 is out of sequence with its neighbours, which is harmless: only uniqueness and
   * being above 0 matter, because the codes are used just as table values and switch labels. A new
   * layout needs an unused positive value, one put in the static block and one case in the switch.
   */
  private static final int LAYOUT_LAYOUTSEARCHBAR = 41;

  private static final int LAYOUT_MEMBERADDACTIVITY = 38;

  private static final int LAYOUT_MEMBERGROUPACTIVITY = 39;

  private static final int LAYOUT_SEARCHCHATACTIVITY = 40;

  /**
   * The argument 41 is the initial capacity and matches the 41 puts below; the array grows if more
   * are added.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(41);

  static {
    // The static block runs once, when the class is initialised. Each key is an R.layout id, so
    // two puts with the same id would leave only the later code in the table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_announce, LAYOUT_ACTIVITYANNOUNCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_crop_img, LAYOUT_ACTIVITYCROPIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_file_read, LAYOUT_ACTIVITYFILEREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_manage, LAYOUT_ACTIVITYGROUPMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_life_download, LAYOUT_ACTIVITYLIFEDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_location, LAYOUT_ACTIVITYLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_device_manage, LAYOUT_ACTIVITYLOGINDEVICEMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_wx, LAYOUT_ACTIVITYLOGINWX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_map_preview, LAYOUT_ACTIVITYMAPPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_history, LAYOUT_ACTIVITYMESSAGEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_read_members, LAYOUT_ACTIVITYREADMEMBERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_redbag, LAYOUT_ACTIVITYREDBAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_redbag_history, LAYOUT_ACTIVITYREDBAGHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_redbagdetail, LAYOUT_ACTIVITYREDBAGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_detail, LAYOUT_ACTIVITYSEARCHDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_position, LAYOUT_ACTIVITYSEARCHPOSITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_secretchat, LAYOUT_ACTIVITYSECRETCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_card, LAYOUT_ACTIVITYSHARECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_msgs, LAYOUT_ACTIVITYSHAREMSGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_time_choose, LAYOUT_ACTIVITYTIMECHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_time_setting, LAYOUT_ACTIVITYTIMESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aws_test_activity, LAYOUT_AWSTESTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_fragment_message, LAYOUT_CHATFRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_msg_chat_activity, LAYOUT_CHATMSGCHATACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_room_info_activity, LAYOUT_CHATROOMINFOACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_redbag_send_receive, LAYOUT_FRAGREDBAGSENDRECEIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group_members, LAYOUT_FRAGMENTGROUPMEMBERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_adapter_all_group_members, LAYOUT_IMADAPTERALLGROUPMEMBERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_adapter_msglist, LAYOUT_IMADAPTERMSGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_memdetail_headview, LAYOUT_IMMEMDETAILHEADVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device, LAYOUT_ITEMDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_foot_view, LAYOUT_ITEMFOOTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_head_view, LAYOUT_ITEMHEADVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news, LAYOUT_ITEMNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_read_group_members, LAYOUT_ITEMREADGROUPMEMBERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_more, LAYOUT_ITEMSEARCHMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_title, LAYOUT_ITEMSEARCHTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search_bar, LAYOUT_LAYOUTSEARCHBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.member_add_activity, LAYOUT_MEMBERADDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.member_group_activity, LAYOUT_MEMBERGROUPACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_chat_activity, LAYOUT_SEARCHCHATACTIVITY);
  }

  /**
   * The single-view overload handles a layout inflated with one root view; the View[] overload
   * below covers the multi-root case.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an id this module does not own, such as a layout from a dependency, the lookup yields 0,
    // the if is skipped and the method returns null, so a caller can go on to other mappers such
    // as those from collectDependencies.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be ours, so views from other layouts are
      // never inspected or rejected here.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag is treated as an error rather than a miss:
        // returning null here would make the caller look in other mappers, none of which owns this
        // layout id.
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch, but each of the 41 codes put into the lookup table has its own
      // case, so every positive code reaches a case that either returns or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYANNOUNCE: {
          // The literal sits on the left of equals, so a tag that is not a String, or a different
          // string, simply fails the test and control reaches the throw. For example, a root
          // tagged "layout/activity_announce_0" gets an ActivityAnnounceBindingImpl, while one
          // tagged "layout/activity_announce_1" ends in an IllegalArgumentException.
          if ("layout/activity_announce_0".equals(tag)) {
            // The binding is built from the caller's component and the same root view whose tag
            // was just checked; a new object is returned on each call.
            return new ActivityAnnounceBindingImpl(component, view);
          }
          // The message includes the tag actually found, which shows whether the view came from
          // another layout or from a different variant of this one.
          throw new IllegalArgumentException("The tag for activity_announce is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCROPIMG: {
          if ("layout/activity_crop_img_0".equals(tag)) {
            return new ActivityCropImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_crop_img is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILEREAD: {
          if ("layout/activity_file_read_0".equals(tag)) {
            return new ActivityFileReadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_file_read is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROUPMANAGE: {
          if ("layout/activity_group_manage_0".equals(tag)) {
            return new ActivityGroupManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIFEDOWNLOAD: {
          if ("layout/activity_life_download_0".equals(tag)) {
            return new ActivityLifeDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_life_download is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOCATION: {
          if ("layout/activity_location_0".equals(tag)) {
            return new ActivityLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_location is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINDEVICEMANAGE: {
          if ("layout/activity_login_device_manage_0".equals(tag)) {
            return new ActivityLoginDeviceManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_device_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINWX: {
          if ("layout/activity_login_wx_0".equals(tag)) {
            return new ActivityLoginWxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_wx is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAPPREVIEW: {
          if ("layout/activity_map_preview_0".equals(tag)) {
            return new ActivityMapPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_map_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGEHISTORY: {
          if ("layout/activity_message_history_0".equals(tag)) {
            return new ActivityMessageHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREADMEMBERS: {
          if ("layout/activity_read_members_0".equals(tag)) {
            return new ActivityReadMembersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_read_members is invalid. Received: " + tag);
        }
        // Cases follow the same pattern throughout: one expected tag, one binding class and one
        // error message, all naming the same layout, so all three change together if a layout is
        // renamed.
        case  LAYOUT_ACTIVITYREDBAG: {
          if ("layout/activity_redbag_0".equals(tag)) {
            return new ActivityRedbagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_redbag is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREDBAGHISTORY: {
          if ("layout/activity_redbag_history_0".equals(tag)) {
            return new ActivityRedbagHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_redbag_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREDBAGDETAIL: {
          if ("layout/activity_redbagdetail_0".equals(tag)) {
            return new ActivityRedbagdetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_redbagdetail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHDETAIL: {
          if ("layout/activity_search_detail_0".equals(tag)) {
            return new ActivitySearchDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHPOSITION: {
          if ("layout/activity_search_position_0".equals(tag)) {
            return new ActivitySearchPositionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_position is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSECRETCHAT: {
          if ("layout/activity_secretchat_0".equals(tag)) {
            return new ActivitySecretchatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_secretchat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHARECARD: {
          if ("layout/activity_share_card_0".equals(tag)) {
            return new ActivityShareCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHAREMSGS: {
          if ("layout/activity_share_msgs_0".equals(tag)) {
            return new ActivityShareMsgsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share_msgs is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTIMECHOOSE: {
          if ("layout/activity_time_choose_0".equals(tag)) {
            return new ActivityTimeChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_time_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTIMESETTING: {
          if ("layout/activity_time_setting_0".equals(tag)) {
            return new ActivityTimeSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_time_setting is invalid. Received: " + tag);
        }
        // Each expected tag here must match the key used for the same layout in
        // InnerLayoutIdLookup, or getLayoutId and getDataBinder would disagree about that layout.
        case  LAYOUT_AWSTESTACTIVITY: {
          if ("layout/aws_test_activity_0".equals(tag)) {
            return new AwsTestActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for aws_test_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATFRAGMENTMESSAGE: {
          if ("layout/chat_fragment_message_0".equals(tag)) {
            return new ChatFragmentMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_fragment_message is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATMSGCHATACTIVITY: {
          if ("layout/chat_msg_chat_activity_0".equals(tag)) {
            return new ChatMsgChatActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_msg_chat_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATROOMINFOACTIVITY: {
          if ("layout/chat_room_info_activity_0".equals(tag)) {
            return new ChatRoomInfoActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_room_info_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGREDBAGSENDRECEIVE: {
          if ("layout/frag_redbag_send_receive_0".equals(tag)) {
            return new FragRedbagSendReceiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_redbag_send_receive is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGROUPMEMBERS: {
          if ("layout/fragment_group_members_0".equals(tag)) {
            return new FragmentGroupMembersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_group_members is invalid. Received: " + tag);
        }
        case  LAYOUT_IMADAPTERALLGROUPMEMBERS: {
          if ("layout/im_adapter_all_group_members_0".equals(tag)) {
            return new ImAdapterAllGroupMembersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_adapter_all_group_members is invalid. Received: " + tag);
        }
        case  LAYOUT_IMADAPTERMSGLIST: {
          if ("layout/im_adapter_msglist_0".equals(tag)) {
            return new ImAdapterMsglistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_adapter_msglist is invalid. Received: " + tag);
        }
        case  LAYOUT_IMMEMDETAILHEADVIEW: {
          if ("layout/im_memdetail_headview_0".equals(tag)) {
            return new ImMemdetailHeadviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_memdetail_headview is invalid. Received: " + tag);
        }
        // The item layouts below, like the screen layouts above, accept only the "_0" form of
        // their tag; any other suffix is rejected.
        case  LAYOUT_ITEMDEVICE: {
          if ("layout/item_device_0".equals(tag)) {
            return new ItemDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFOOTVIEW: {
          if ("layout/item_foot_view_0".equals(tag)) {
            return new ItemFootViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_foot_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHEADVIEW: {
          if ("layout/item_head_view_0".equals(tag)) {
            return new ItemHeadViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_head_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWS: {
          if ("layout/item_news_0".equals(tag)) {
            return new ItemNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_news is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREADGROUPMEMBERS: {
          if ("layout/item_read_group_members_0".equals(tag)) {
            return new ItemReadGroupMembersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_read_group_members is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHMORE: {
          if ("layout/item_search_more_0".equals(tag)) {
            return new ItemSearchMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHTITLE: {
          if ("layout/item_search_title_0".equals(tag)) {
            return new ItemSearchTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_title is invalid. Received: " + tag);
        }
        // This case is matched by the value 41, not by its position in the switch, so case order
        // has no effect on which branch runs.
        case  LAYOUT_LAYOUTSEARCHBAR: {
          if ("layout/layout_search_bar_0".equals(tag)) {
            return new LayoutSearchBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_search_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBERADDACTIVITY: {
          if ("layout/member_add_activity_0".equals(tag)) {
            return new MemberAddActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for member_add_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBERGROUPACTIVITY: {
          if ("layout/member_group_activity_0".equals(tag)) {
            return new MemberGroupActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for member_group_activity is invalid. Received: " + tag);
        }
        // This final case covers code 40; with it, every value 1 through 41 stored in the lookup
        // table has a branch.
        case  LAYOUT_SEARCHCHATACTIVITY: {
          if ("layout/search_chat_activity_0".equals(tag)) {
            return new SearchChatActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_chat_activity is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id was not in the table (code 0), since every known code
    // returns or throws inside the switch.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array is answered with null before any lookup, so views[0] below is never
    // read from an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same id-to-code table as the single-view overload, so both overloads agree on which
    // layouts belong to this module.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is checked; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No layout in this module has a multi-root branch here, so this overload returns null even
    // for a known layout whose first view is tagged; the missing-tag exception above is the only
    // other result.
    return null;
  }

  /**
   * Maps a root-view tag string to its R.layout id, using 0 as the "not found" value in the same
   * way as the code lookup above.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null is answered with 0 before the map is touched, so a null tag never triggers loading of
    // InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an unknown key, which becomes 0. For example,
    // "layout/item_news_0" yields R.layout.item_news, while "layout/item_news_1" or an empty
    // string yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a variable id to its name through InnerBrLookup; the result is used as returned, without
   * any fallback.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so 5 gives "viewModel" and 7 or any
    // negative id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of libraries and other modules whose layouts this module uses. A fresh list
   * and fresh mapper instances are created on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the five adds below, and the list keeps them in the order they are
    // added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // The first mapper comes from the data binding library's base adapters package; the remaining
    // ones come from other libraries and modules used by this module.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.jiguang.imui.chatinput.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    // Both com.example mappers belong to sibling modules of this project; a module whose layouts
    // are used here but that is missing from this list is not reported by this method.
    result.add(new com.example.basemoudle.DataBinderMapperImpl());
    result.add(new com.example.messagemoudle.DataBinderMapperImpl());
    return result;
  }

  /**
   * Being a nested static class, this holder is initialised only when convertBrIdToString first
   * reads sKeys, so its table is built on first use rather than when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Seven entries with keys 0 to 6; the capacity argument is only a starting size.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // SparseArray keeps its keys sorted no matter what order they are put in, so putting 1
      // before 0 does not change lookups.
      sKeys.put(1, "SplashViewModel");
      // Key 0 maps to "_all"; the other names are the variable names used in this module's
      // layouts, keyed by their numeric ids.
      sKeys.put(0, "_all");
      sKeys.put(2, "ac");
      sKeys.put(3, "data");
      sKeys.put(4, "deviceInfo");
      sKeys.put(5, "viewModel");
      sKeys.put(6, "vm");
    }
  }

  /**
   * Like InnerBrLookup, this holder is initialised on first access, which here means the first
   * getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The constructor argument is only a sizing hint for the HashMap, so holding the 41 entries
     * below does not change any lookup result.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(40);

    static {
      // Keys follow the pattern "layout/<layout name>_0", the same literals checked in
      // getDataBinder. Each value is the matching R.layout id, so this map runs in the opposite
      // direction of the code table's keys.
      sKeys.put("layout/activity_announce_0", R.layout.activity_announce);
      sKeys.put("layout/activity_crop_img_0", R.layout.activity_crop_img);
      sKeys.put("layout/activity_file_read_0", R.layout.activity_file_read);
      sKeys.put("layout/activity_group_manage_0", R.layout.activity_group_manage);
      sKeys.put("layout/activity_life_download_0", R.layout.activity_life_download);
      sKeys.put("layout/activity_location_0", R.layout.activity_location);
      sKeys.put("layout/activity_login_device_manage_0", R.layout.activity_login_device_manage);
      sKeys.put("layout/activity_login_wx_0", R.layout.activity_login_wx);
      sKeys.put("layout/activity_map_preview_0", R.layout.activity_map_preview);
      sKeys.put("layout/activity_message_history_0", R.layout.activity_message_history);
      sKeys.put("layout/activity_read_members_0", R.layout.activity_read_members);
      sKeys.put("layout/activity_redbag_0", R.layout.activity_redbag);
      sKeys.put("layout/activity_redbag_history_0", R.layout.activity_redbag_history);
      sKeys.put("layout/activity_redbagdetail_0", R.layout.activity_redbagdetail);
      sKeys.put("layout/activity_search_detail_0", R.layout.activity_search_detail);
      sKeys.put("layout/activity_search_position_0", R.layout.activity_search_position);
      sKeys.put("layout/activity_secretchat_0", R.layout.activity_secretchat);
      sKeys.put("layout/activity_share_card_0", R.layout.activity_share_card);
      sKeys.put("layout/activity_share_msgs_0", R.layout.activity_share_msgs);
      sKeys.put("layout/activity_time_choose_0", R.layout.activity_time_choose);
      sKeys.put("layout/activity_time_setting_0", R.layout.activity_time_setting);
      // Each string key appears once here, so no put replaces an earlier entry; adding a duplicate
      // key would silently overwrite the previous layout id.
      sKeys.put("layout/aws_test_activity_0", R.layout.aws_test_activity);
      sKeys.put("layout/chat_fragment_message_0", R.layout.chat_fragment_message);
      sKeys.put("layout/chat_msg_chat_activity_0", R.layout.chat_msg_chat_activity);
      sKeys.put("layout/chat_room_info_activity_0", R.layout.chat_room_info_activity);
      sKeys.put("layout/frag_redbag_send_receive_0", R.layout.frag_redbag_send_receive);
      sKeys.put("layout/fragment_group_members_0", R.layout.fragment_group_members);
      sKeys.put("layout/im_adapter_all_group_members_0", R.layout.im_adapter_all_group_members);
      sKeys.put("layout/im_adapter_msglist_0", R.layout.im_adapter_msglist);
      sKeys.put("layout/im_memdetail_headview_0", R.layout.im_memdetail_headview);
      sKeys.put("layout/item_device_0", R.layout.item_device);
      sKeys.put("layout/item_foot_view_0", R.layout.item_foot_view);
      sKeys.put("layout/item_head_view_0", R.layout.item_head_view);
      sKeys.put("layout/item_news_0", R.layout.item_news);
      sKeys.put("layout/item_read_group_members_0", R.layout.item_read_group_members);
      sKeys.put("layout/item_search_more_0", R.layout.item_search_more);
      sKeys.put("layout/item_search_title_0", R.layout.item_search_title);
      sKeys.put("layout/layout_search_bar_0", R.layout.layout_search_bar);
      sKeys.put("layout/member_add_activity_0", R.layout.member_add_activity);
      sKeys.put("layout/member_group_activity_0", R.layout.member_group_activity);
      // Final entry. With it, the map holds one tag for each of the 41 layouts in
      // INTERNAL_LAYOUT_ID_LOOKUP, which keeps getLayoutId and getDataBinder in agreement.
      sKeys.put("layout/search_chat_activity_0", R.layout.search_chat_activity);
    }
  }
}
