/*
 * Builds the app's injection graph by hand-wired providers. A Builder that requires an Application
 * creates the root component, whose constructor fills one provider of subcomponent builders for
 * each of 26 activity classes and for MyIntentService. MyApplication receives dispatching
 * injectors keyed by those classes. Injecting an instance fetches a fresh builder, seeds it with
 * that instance, builds a subcomponent and calls its inject. That subcomponent creates presenters
 * around views obtained from its module. The subcomponents for MainActivity,
 * NewCreateGroupsActivity and RedBagHistoryActivity hold their own fragment providers, so their
 * fragments follow the same seed, build and inject path one level deeper.
 */
package chat.rocket.android.dagger;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.BroadcastReceiver;

import androidx.fragment.app.Fragment;
import androidx.work.Worker;

import chat.rocket.android.app.AppLifecycleObserver;
import chat.rocket.android.app.iView.IFriendsSearchView;
import chat.rocket.android.app.iView.IFriendsVerificationView;
import chat.rocket.android.app.iView.IGroupsView;
import chat.rocket.android.app.iView.IIMTalkSearchView;
import chat.rocket.android.app.iView.IMemberChatView;
import chat.rocket.android.app.iView.IMyFriendsView;
import chat.rocket.android.app.iView.IRedBagActHisView;
import chat.rocket.android.app.iView.IRedBagGetView;
import chat.rocket.android.app.iView.IRedBagHisView;
import chat.rocket.android.app.iView.IRocketMsgView;
import chat.rocket.android.app.presentation.FriendVerificationPresenter;
import chat.rocket.android.app.presentation.FriendsPresenter;
import chat.rocket.android.app.presentation.FriendsSearchPresenter;
import chat.rocket.android.app.presentation.GroupsPresenter;
import chat.rocket.android.app.presentation.IMTalksSearchPresenter;
import chat.rocket.android.app.presentation.MemberInfoPresenter;
import chat.rocket.android.app.presentation.RedBagHisActPresenter;
import chat.rocket.android.app.presentation.RedBagHistoryPresenter;
import chat.rocket.android.app.presentation.RedBagReceivePresenter;
import chat.rocket.android.app.presentation.RocketMsgPresenter;
import chat.rocket.android.app.ui.AllGroupMemberActivity;
import chat.rocket.android.app.ui.AllGroupMemberActivity_MembersInjector;
import chat.rocket.android.app.ui.AllGroupsActivity;
import chat.rocket.android.app.ui.AllGroupsActivity_MembersInjector;
import chat.rocket.android.app.ui.ChooseDepartmentActivity;
import chat.rocket.android.app.ui.ChooseDepartmentActivity_MembersInjector;
import chat.rocket.android.app.ui.CreateGroupsActivity;
import chat.rocket.android.app.ui.CreateGroupsActivity_MembersInjector;
import chat.rocket.android.app.ui.GroupManageActivity;
import chat.rocket.android.app.ui.GroupManageActivity_MembersInjector;
import chat.rocket.android.app.ui.MemberDetailsActivity;
import chat.rocket.android.app.ui.MemberDetailsActivity_MembersInjector;
import chat.rocket.android.app.ui.MemberInfoActivity;
import chat.rocket.android.app.ui.MemberInfoActivity_MembersInjector;
import chat.rocket.android.app.ui.MyFriendsActivity;
import chat.rocket.android.app.ui.MyFriendsActivity_MembersInjector;
import chat.rocket.android.app.ui.NewCreateGroupsActivity;
import chat.rocket.android.app.ui.NewCreateGroupsActivity_MembersInjector;
import chat.rocket.android.app.ui.RedBagHistoryActivity;
import chat.rocket.android.app.ui.RedBagHistoryActivity_MembersInjector;
import chat.rocket.android.app.ui.RedBagReceiveDetailActivity;
import chat.rocket.android.app.ui.RedBagReceiveDetailActivity_MembersInjector;
import chat.rocket.android.app.ui.RocketMsgActivity;
import chat.rocket.android.app.ui.RocketMsgActivity_MembersInjector;
import chat.rocket.android.app.ui.SearchAllActivity;
import chat.rocket.android.app.ui.SearchAllActivity_MembersInjector;
import chat.rocket.android.app.ui.SearchChatHistoryActivity;
import chat.rocket.android.app.ui.SearchChatHistoryActivity_MembersInjector;
import chat.rocket.android.app.ui.SearchFriendsActivity;
import chat.rocket.android.app.ui.SearchFriendsActivity_MembersInjector;
import chat.rocket.android.app.ui.SearchGroupsActivity;
import chat.rocket.android.app.ui.SearchGroupsActivity_MembersInjector;
import chat.rocket.android.app.ui.SearchHelpersActivity;
import chat.rocket.android.app.ui.SearchHelpersActivity_MembersInjector;
import chat.rocket.android.app.ui.SearchHistoryMsgActivity;
import chat.rocket.android.app.ui.SearchHistoryMsgActivity_MembersInjector;
import chat.rocket.android.app.ui.SearchImHistoryActivity;
import chat.rocket.android.app.ui.SearchImHistoryActivity_MembersInjector;
import chat.rocket.android.app.ui.ShareActivity;
import chat.rocket.android.app.ui.ShareActivity_MembersInjector;
import chat.rocket.android.app.ui.UserListFragment;
import chat.rocket.android.app.ui.UserListFragment_MembersInjector;
import chat.rocket.android.app.ui.VerificationMessageActivity;
import chat.rocket.android.app.ui.VerificationMessageActivity_MembersInjector;
import chat.rocket.android.chatrooms.di.ChatRoomsFragmentProvider_ProvideChatRoomsFragment;
import chat.rocket.android.chatrooms.di.ColleagueFragmentModule;
import chat.rocket.android.chatrooms.di.ColleagueFragmentModule_ColleagueViewFactory;
import chat.rocket.android.chatrooms.di.ColleagueFragmentProvider_ProvideColleagueFragment;
import chat.rocket.android.chatrooms.di.ColleagueOldFragmentModule;
import chat.rocket.android.chatrooms.di.ColleagueOldFragmentModule_ColleagueViewFactory;
import chat.rocket.android.chatrooms.di.ColleagueOldFragmentProvider_ProvideColleagueFragment;
import chat.rocket.android.chatrooms.di.MainFragmentProvider_ProvideMainFragment;
import chat.rocket.android.chatrooms.di.RedPackHisFragModule;
import chat.rocket.android.chatrooms.di.RedPackHisFragModule_RedBagHisViewFactory;
import chat.rocket.android.chatrooms.di.RedPackHisFragProvider_ProvideReceiveRedBagHisFragment;
import chat.rocket.android.chatrooms.di.UserListFragmentModule;
import chat.rocket.android.chatrooms.di.UserListFragmentModule_UserListViewFactory;
import chat.rocket.android.chatrooms.di.UserListFragmentProvider_ProvideUserListFragment;
import chat.rocket.android.dagger.module.ActivityBuilder_BindAllGroupMemberActivity;
import chat.rocket.android.dagger.module.ActivityBuilder_BindAllGroupsActivity;
import chat.rocket.android.dagger.module.ActivityBuilder_BindChooseDepartmentActivity;
import chat.rocket.android.dagger.module.ActivityBuilder_BindCreateGroupsActivity;
import chat.rocket.android.dagger.module.ActivityBuilder_BindEmployeeActivity;
import chat.rocket.android.dagger.module.ActivityBuilder_BindGroupManagesActivity;
import chat.rocket.android.dagger.module.ActivityBuilder_BindMainActivity;
import chat.rocket.android.dagger.module.ActivityBuilder_BindMemberDetailsActivity;
import chat.rocket.android.dagger.module.ActivityBuilder_BindMemberInfoActivity;
import chat.rocket.android.dagger.module.ActivityBuilder_BindMyFriendsActivity;
import chat.rocket.android.dagger.module.ActivityBuilder_BindMyGroupCreateActivity;
import chat.rocket.android.dagger.module.ActivityBuilder_BindMyIntentService;
import chat.rocket.android.dagger.module.ActivityBuilder_BindNewCreateGroupActivity;
import chat.rocket.android.dagger.module.ActivityBuilder_BindRedBagHistoryActivity;
import chat.rocket.android.dagger.module.ActivityBuilder_BindRedBagReceiveDetailActivity;
import chat.rocket.android.dagger.module.ActivityBuilder_BindRocketMsgActivity;
import chat.rocket.android.dagger.module.ActivityBuilder_BindSearchAllActivity;
import chat.rocket.android.dagger.module.ActivityBuilder_BindSearchChatHistoryActivity;
import chat.rocket.android.dagger.module.ActivityBuilder_BindSearchFriendsActivity;
import chat.rocket.android.dagger.module.ActivityBuilder_BindSearchGroupsActivity;
import chat.rocket.android.dagger.module.ActivityBuilder_BindSearchHelpersActivity;
import chat.rocket.android.dagger.module.ActivityBuilder_BindSearchHistoryMsgActivity;
import chat.rocket.android.dagger.module.ActivityBuilder_BindSearchIMtalkSearchActivity;
import chat.rocket.android.dagger.module.ActivityBuilder_BindShareActivity;
import chat.rocket.android.dagger.module.ActivityBuilder_BindShareCardActivity;
import chat.rocket.android.dagger.module.ActivityBuilder_BindSplashActivity;
import chat.rocket.android.dagger.module.ActivityBuilder_BindVerificationMessageActivity;
import chat.rocket.android.dagger.module.AllGroupModule;
import chat.rocket.android.dagger.module.AllGroupModule_ProvideGroupManageFactory;
import chat.rocket.android.dagger.module.AllSearchModule;
import chat.rocket.android.dagger.module.AllSearchModule_ProvideDepartmentViewFactory;
import chat.rocket.android.dagger.module.AllSearchModule_ProvideFriendViewFactory;
import chat.rocket.android.dagger.module.AllSearchModule_ProvideGroupViewFactory;
import chat.rocket.android.dagger.module.AllSearchModule_ProvideMemberChatViewFactory;
import chat.rocket.android.dagger.module.ChooseDepartmentModule;
import chat.rocket.android.dagger.module.ChooseDepartmentModule_ProvideChatViewFactory;
import chat.rocket.android.dagger.module.ChooseDepartmentModule_ProvideGroupViewFactory;
import chat.rocket.android.dagger.module.EmployeeModule;
import chat.rocket.android.dagger.module.EmployeeModule_ProvideFriendViewFactory;
import chat.rocket.android.dagger.module.EmployeeModule_ProvideMemberViewFactory;
import chat.rocket.android.dagger.module.FriendsModule;
import chat.rocket.android.dagger.module.FriendsModule_ProvideFriendViewFactory;
import chat.rocket.android.dagger.module.FriendsModule_ProvideGroupViewFactory;
import chat.rocket.android.dagger.module.FriendsSearchModule;
import chat.rocket.android.dagger.module.FriendsSearchModule_ProvideFriendViewFactory;
import chat.rocket.android.dagger.module.GroupManageModule;
import chat.rocket.android.dagger.module.GroupManageModule_ProvideShareViewFactory;
import chat.rocket.android.dagger.module.GroupsCreateModule;
import chat.rocket.android.dagger.module.GroupsCreateModule_ProvideChatViewFactory;
import chat.rocket.android.dagger.module.GroupsCreateModule_ProvideFriendSearchViewFactory;
import chat.rocket.android.dagger.module.GroupsCreateModule_ProvideFriendViewFactory;
import chat.rocket.android.dagger.module.GroupsCreateModule_ProvideGroupViewFactory;
import chat.rocket.android.dagger.module.GroupsModule;
import chat.rocket.android.dagger.module.GroupsModule_ProvideChatViewFactory;
import chat.rocket.android.dagger.module.GroupsModule_ProvideFriendViewFactory;
import chat.rocket.android.dagger.module.IMtalkSearchModule;
import chat.rocket.android.dagger.module.IMtalkSearchModule_ProvideSrearchIMTalkViewFactory;
import chat.rocket.android.dagger.module.MainModule;
import chat.rocket.android.dagger.module.MainModule_ProvideChatViewFactory;
import chat.rocket.android.dagger.module.MainModule_ProvideGroupsViewFactory;
import chat.rocket.android.dagger.module.MainModule_ProvideMyDepartmentViewFactory;
import chat.rocket.android.dagger.module.MemberInfoModule;
import chat.rocket.android.dagger.module.MemberInfoModule_ProvideChatViewFactory;
import chat.rocket.android.dagger.module.MemberInfoModule_ProvideFriendViewFactory;
import chat.rocket.android.dagger.module.MembersDetailModule;
import chat.rocket.android.dagger.module.MembersDetailModule_ProvideGroupViewFactory;
import chat.rocket.android.dagger.module.MsgSearchModule;
import chat.rocket.android.dagger.module.MsgSearchModule_ProvideFriendViewFactory;
import chat.rocket.android.dagger.module.MyGroupsCreateModule;
import chat.rocket.android.dagger.module.MyGroupsCreateModule_ProvideChatViewFactory;
import chat.rocket.android.dagger.module.MyGroupsCreateModule_ProvideGroupViewFactory;
import chat.rocket.android.dagger.module.NewGroupsCreateModule;
import chat.rocket.android.dagger.module.NewGroupsCreateModule_ProvideChatViewFactory;
import chat.rocket.android.dagger.module.NewGroupsCreateModule_ProvideGroupViewFactory;
import chat.rocket.android.dagger.module.RedBagGetUserListModule;
import chat.rocket.android.dagger.module.RedBagGetUserListModule_ProvideFriendViewFactory;
import chat.rocket.android.dagger.module.RedBagHisoryModule;
import chat.rocket.android.dagger.module.RedBagHisoryModule_ProvideRedBagHisViewFactory;
import chat.rocket.android.dagger.module.RocketMsgModule;
import chat.rocket.android.dagger.module.RocketMsgModule_ProvideFriendViewFactory;
import chat.rocket.android.dagger.module.RocketMsgModule_ProvideGroupViewFactory;
import chat.rocket.android.dagger.module.SearchChatHistoryModule;
import chat.rocket.android.dagger.module.SearchChatHistoryModule_ProvideFriendViewFactory;
import chat.rocket.android.dagger.module.SearchGroupsModule;
import chat.rocket.android.dagger.module.SearchGroupsModule_ProvideFriendViewFactory;
import chat.rocket.android.dagger.module.SearchGroupsModule_ProvideMemberChatViewFactory;
import chat.rocket.android.dagger.module.SearchHelpersModule;
import chat.rocket.android.dagger.module.SearchHelpersModule_ProvideFriendViewFactory;
import chat.rocket.android.dagger.module.ShareCardModule;
import chat.rocket.android.dagger.module.ShareCardModule_ProvideChatViewFactory;
import chat.rocket.android.dagger.module.ShareCardModule_ProvideGroupViewFactory;
import chat.rocket.android.dagger.module.ShareCardModule_ProvideRocketMsgViewFactory;
import chat.rocket.android.dagger.module.ShareModule;
import chat.rocket.android.dagger.module.ShareModule_ProvideShareViewFactory;
import chat.rocket.android.dagger.module.VerticationModule;
import chat.rocket.android.dagger.module.VerticationModule_ProvideFriendViewFactory;

import com.renvanex.aq.mobilecenter.app.MyApplication;
import com.renvanex.aq.mobilecenter.app.MyApplication_MembersInjector;
import com.renvanex.aq.mobilecenter.presenter.colleague.ColleagueOldPresenter;
import com.renvanex.aq.mobilecenter.presenter.colleague.ColleaguePresenter;
import com.renvanex.aq.mobilecenter.presenter.colleague.DepartmeantIMPresenter;
import com.renvanex.aq.mobilecenter.presenter.iView.IColleagueOldView;
import com.renvanex.aq.mobilecenter.presenter.iView.IColleagueView;
import com.renvanex.aq.mobilecenter.presenter.iView.IMyDepartmentView;
import com.renvanex.aq.mobilecenter.services.MyIntentService;
import com.renvanex.aq.mobilecenter.view.activity.EmployeeActivity;
import com.renvanex.aq.mobilecenter.view.activity.EmployeeActivity_MembersInjector;
import com.renvanex.aq.mobilecenter.view.activity.MainActivity;
import com.renvanex.aq.mobilecenter.view.activity.MainActivity_MembersInjector;
import com.renvanex.aq.mobilecenter.view.activity.MyCreateGroupActivity;
import com.renvanex.aq.mobilecenter.view.activity.MyCreateGroupActivity_MembersInjector;
import com.renvanex.aq.mobilecenter.view.activity.SharePersonCardActivity;
import com.renvanex.aq.mobilecenter.view.activity.SharePersonCardActivity_MembersInjector;
import com.renvanex.aq.mobilecenter.view.activity.SplashActivity;
import com.renvanex.aq.mobilecenter.view.fragment.ColleagueFragment;
import com.renvanex.aq.mobilecenter.view.fragment.ColleagueFragment_MembersInjector;
import com.renvanex.aq.mobilecenter.view.fragment.ColleagueOldFragment;
import com.renvanex.aq.mobilecenter.view.fragment.ColleagueOldFragment_MembersInjector;
import com.renvanex.aq.mobilecenter.view.fragment.IMTalkFragment;
import com.renvanex.aq.mobilecenter.view.fragment.MainFragment;
import com.renvanex.aq.mobilecenter.view.fragment.RedPackHisFrament;
import com.renvanex.aq.mobilecenter.view.fragment.RedPackHisFrament_MembersInjector;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root component, obtainable only through builder() because the constructor is private. Presenters
 * and views are created anew on each injection; only the provider fields live as long as the
 * component. The unchecked and rawtypes suppressions cover the raw Provider casts used to place
 * concrete builder providers into maps whose values are typed as factory providers.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerAppComponent implements AppComponent {
  // Each provider field below is assigned once in initialize and read whenever an injector map is
  // built. Its get() allocates a new builder, so a seed instance or module set on one builder
  // never leaks into another injection.
  private Provider<ActivityBuilder_BindMainActivity.MainActivitySubcomponent.Builder> mainActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindNewCreateGroupActivity.NewCreateGroupsActivitySubcomponent.Builder> newCreateGroupsActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.Builder> splashActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindMyGroupCreateActivity.MyCreateGroupActivitySubcomponent.Builder> myCreateGroupActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindMyFriendsActivity.MyFriendsActivitySubcomponent.Builder> myFriendsActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindSearchAllActivity.SearchAllActivitySubcomponent.Builder> searchAllActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindSearchChatHistoryActivity.SearchChatHistoryActivitySubcomponent.Builder> searchChatHistoryActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindSearchGroupsActivity.SearchGroupsActivitySubcomponent.Builder> searchGroupsActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindSearchHelpersActivity.SearchHelpersActivitySubcomponent.Builder> searchHelpersActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindVerificationMessageActivity.VerificationMessageActivitySubcomponent.Builder> verificationMessageActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindRedBagReceiveDetailActivity.RedBagReceiveDetailActivitySubcomponent.Builder> redBagReceiveDetailActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindRedBagHistoryActivity.RedBagHistoryActivitySubcomponent.Builder> redBagHistoryActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindSearchFriendsActivity.SearchFriendsActivitySubcomponent.Builder> searchFriendsActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindGroupManagesActivity.GroupManageActivitySubcomponent.Builder> groupManageActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindShareActivity.ShareActivitySubcomponent.Builder> shareActivitySubcomponentBuilderProvider;

  // Key class for this entry lives in the com.renvanex activity package, while most other keys
  // come from chat.rocket.android.app.ui. The map treats both alike.
  private Provider<ActivityBuilder_BindShareCardActivity.SharePersonCardActivitySubcomponent.Builder> sharePersonCardActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindAllGroupMemberActivity.AllGroupMemberActivitySubcomponent.Builder> allGroupMemberActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindSearchIMtalkSearchActivity.SearchImHistoryActivitySubcomponent.Builder> searchImHistoryActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindAllGroupsActivity.AllGroupsActivitySubcomponent.Builder> allGroupsActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindCreateGroupsActivity.CreateGroupsActivitySubcomponent.Builder> createGroupsActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindChooseDepartmentActivity.ChooseDepartmentActivitySubcomponent.Builder> chooseDepartmentActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindMemberDetailsActivity.MemberDetailsActivitySubcomponent.Builder> memberDetailsActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindMemberInfoActivity.MemberInfoActivitySubcomponent.Builder> memberInfoActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindRocketMsgActivity.RocketMsgActivitySubcomponent.Builder> rocketMsgActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindEmployeeActivity.EmployeeActivitySubcomponent.Builder> employeeActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindSearchHistoryMsgActivity.SearchHistoryMsgActivitySubcomponent.Builder> searchHistoryMsgActivitySubcomponentBuilderProvider;

  // Typed as an activity-style builder, but it feeds only the Service map, not the Activity map.
  private Provider<ActivityBuilder_BindMyIntentService.MyIntentServiceSubcomponent.Builder> myIntentServiceSubcomponentBuilderProvider;

  // Builder.build reaches this only after it has checked the Application. initialize must run
  // here, before any getter, because the map getters read the provider fields and would otherwise
  // find them unset.
  private DaggerAppComponent(Builder builder) {
    initialize(builder);

  }

  // Each call returns an independent Builder. Calling build on it without first calling
  // application(...) throws IllegalStateException.
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  // Builds a new map on every call, but its values are the shared provider fields, so every map
  // hands out equivalent builders. The raw cast lets a provider typed to a concrete builder stand
  // where the dispatcher expects a provider of AndroidInjector.Factory. An activity class not
  // listed here has no injector.
  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>> getMapOfClassOfAndProviderOfFactoryOf() {
    // Capacity hint 26 matches the 26 put calls. Keys are exact classes: for example, a
    // SearchAllActivity resolves to searchAllActivitySubcomponentBuilderProvider. Its builder is
    // seeded with that activity, builds with a default AllSearchModule, and its inject sets four
    // presenters. Listing a class twice would leave only one provider under that key.
    return MapBuilder.<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>newMapBuilder(26).put(MainActivity.class, ((Provider) (mainActivitySubcomponentBuilderProvider))).put(NewCreateGroupsActivity.class, ((Provider) (newCreateGroupsActivitySubcomponentBuilderProvider))).put(SplashActivity.class, ((Provider) (splashActivitySubcomponentBuilderProvider))).put(MyCreateGroupActivity.class, ((Provider) (myCreateGroupActivitySubcomponentBuilderProvider))).put(MyFriendsActivity.class, ((Provider) (myFriendsActivitySubcomponentBuilderProvider))).put(SearchAllActivity.class, ((Provider) (searchAllActivitySubcomponentBuilderProvider))).put(SearchChatHistoryActivity.class, ((Provider) (searchChatHistoryActivitySubcomponentBuilderProvider))).put(SearchGroupsActivity.class, ((Provider) (searchGroupsActivitySubcomponentBuilderProvider))).put(SearchHelpersActivity.class, ((Provider) (searchHelpersActivitySubcomponentBuilderProvider))).put(VerificationMessageActivity.class, ((Provider) (verificationMessageActivitySubcomponentBuilderProvider))).put(RedBagReceiveDetailActivity.class, ((Provider) (redBagReceiveDetailActivitySubcomponentBuilderProvider))).put(RedBagHistoryActivity.class, ((Provider) (redBagHistoryActivitySubcomponentBuilderProvider))).put(SearchFriendsActivity.class, ((Provider) (searchFriendsActivitySubcomponentBuilderProvider))).put(GroupManageActivity.class, ((Provider) (groupManageActivitySubcomponentBuilderProvider))).put(ShareActivity.class, ((Provider) (shareActivitySubcomponentBuilderProvider))).put(SharePersonCardActivity.class, ((Provider) (sharePersonCardActivitySubcomponentBuilderProvider))).put(AllGroupMemberActivity.class, ((Provider) (allGroupMemberActivitySubcomponentBuilderProvider))).put(SearchImHistoryActivity.class, ((Provider) (searchImHistoryActivitySubcomponentBuilderProvider))).put(AllGroupsActivity.class, ((Provider) (allGroupsActivitySubcomponentBuilderProvider))).put(CreateGroupsActivity.class, ((Provider) (createGroupsActivitySubcomponentBuilderProvider))).put(ChooseDepartmentActivity.class, ((Provider) (chooseDepartmentActivitySubcomponentBuilderProvider))).put(MemberDetailsActivity.class, ((Provider) (memberDetailsActivitySubcomponentBuilderProvider))).put(MemberInfoActivity.class, ((Provider) (memberInfoActivitySubcomponentBuilderProvider))).put(RocketMsgActivity.class, ((Provider) (rocketMsgActivitySubcomponentBuilderProvider))).put(EmployeeActivity.class, ((Provider) (employeeActivitySubcomponentBuilderProvider))).put(SearchHistoryMsgActivity.class, ((Provider) (searchHistoryMsgActivitySubcomponentBuilderProvider))).build();
  }

  // Wraps a fresh activity map in a new DispatchingAndroidInjector. MyApplication and the
  // MainActivity, NewCreateGroupsActivity and RedBagHistoryActivity subcomponents each call this,
  // so each holds its own injector over the same providers.
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.<Activity>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
  }

  // One-entry immutable map: MyIntentService is the only Service class the resulting dispatcher
  // can resolve.
  private Map<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>> getServiceMapOfClassOfAndProviderOfFactoryOf() {
    return Collections.<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>>singletonMap(MyIntentService.class, ((Provider) (myIntentServiceSubcomponentBuilderProvider)));
  }

  // Same wrapping as for activities, over the one-entry service map; it is rebuilt on every call.
  private DispatchingAndroidInjector<Service> getDispatchingAndroidInjectorOfService() {
    return DispatchingAndroidInjector_Factory.<Service>newDispatchingAndroidInjector(getServiceMapOfClassOfAndProviderOfFactoryOf());
  }

  // Backed by an empty map, so this dispatcher resolves no receiver class. Its inject throws
  // IllegalArgumentException for any BroadcastReceiver passed to it.
  private DispatchingAndroidInjector<BroadcastReceiver> getDispatchingAndroidInjectorOfBroadcastReceiver(
      ) {
    return DispatchingAndroidInjector_Factory.<BroadcastReceiver>newDispatchingAndroidInjector(Collections.<Class<? extends BroadcastReceiver>, Provider<AndroidInjector.Factory<? extends BroadcastReceiver>>>emptyMap());
  }

  // Same empty-map arrangement for androidx Worker instances: no Worker class has a factory here.
  private DispatchingAndroidInjector<Worker> getDispatchingAndroidInjectorOfWorker() {
    return DispatchingAndroidInjector_Factory.<Worker>newDispatchingAndroidInjector(Collections.<Class<? extends Worker>, Provider<AndroidInjector.Factory<? extends Worker>>>emptyMap());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The subcomponent built from this builder owns providers for IMTalkFragment,
    // ColleagueFragment and MainFragment. Those fragments can be injected only through the
    // fragment dispatcher handed to a MainActivity.
    this.mainActivitySubcomponentBuilderProvider = new Provider<ActivityBuilder_BindMainActivity.MainActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuilder_BindMainActivity.MainActivitySubcomponent.Builder get() {
        return new MainActivitySubcomponentBuilder();
      }
    };
    // The subcomponent built from this builder carries the fragment providers for UserListFragment
    // and ColleagueOldFragment.
    this.newCreateGroupsActivitySubcomponentBuilderProvider = new Provider<ActivityBuilder_BindNewCreateGroupActivity.NewCreateGroupsActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuilder_BindNewCreateGroupActivity.NewCreateGroupsActivitySubcomponent.Builder get(
          ) {
        return new NewCreateGroupsActivitySubcomponentBuilder();
      }
    };
    // The splash builder takes no module. Its subcomponent sets nothing, but having the entry lets
    // SplashActivity pass through the activity dispatcher without error.
    this.splashActivitySubcomponentBuilderProvider = new Provider<ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.Builder get() {
        return new SplashActivitySubcomponentBuilder();
      }
    };
    this.myCreateGroupActivitySubcomponentBuilderProvider = new Provider<ActivityBuilder_BindMyGroupCreateActivity.MyCreateGroupActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuilder_BindMyGroupCreateActivity.MyCreateGroupActivitySubcomponent.Builder get(
          ) {
        return new MyCreateGroupActivitySubcomponentBuilder();
      }
    };
    this.myFriendsActivitySubcomponentBuilderProvider = new Provider<ActivityBuilder_BindMyFriendsActivity.MyFriendsActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuilder_BindMyFriendsActivity.MyFriendsActivitySubcomponent.Builder get() {
        return new MyFriendsActivitySubcomponentBuilder();
      }
    };
    this.searchAllActivitySubcomponentBuilderProvider = new Provider<ActivityBuilder_BindSearchAllActivity.SearchAllActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuilder_BindSearchAllActivity.SearchAllActivitySubcomponent.Builder get() {
        return new SearchAllActivitySubcomponentBuilder();
      }
    };
    this.searchChatHistoryActivitySubcomponentBuilderProvider = new Provider<ActivityBuilder_BindSearchChatHistoryActivity.SearchChatHistoryActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuilder_BindSearchChatHistoryActivity.SearchChatHistoryActivitySubcomponent.Builder get(
          ) {
        return new SearchChatHistoryActivitySubcomponentBuilder();
      }
    };
    this.searchGroupsActivitySubcomponentBuilderProvider = new Provider<ActivityBuilder_BindSearchGroupsActivity.SearchGroupsActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuilder_BindSearchGroupsActivity.SearchGroupsActivitySubcomponent.Builder get(
          ) {
        return new SearchGroupsActivitySubcomponentBuilder();
      }
    };
    this.searchHelpersActivitySubcomponentBuilderProvider = new Provider<ActivityBuilder_BindSearchHelpersActivity.SearchHelpersActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuilder_BindSearchHelpersActivity.SearchHelpersActivitySubcomponent.Builder get(
          ) {
        return new SearchHelpersActivitySubcomponentBuilder();
      }
    };
    this.verificationMessageActivitySubcomponentBuilderProvider = new Provider<ActivityBuilder_BindVerificationMessageActivity.VerificationMessageActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuilder_BindVerificationMessageActivity.VerificationMessageActivitySubcomponent.Builder get(
          ) {
        return new VerificationMessageActivitySubcomponentBuilder();
      }
    };
    this.redBagReceiveDetailActivitySubcomponentBuilderProvider = new Provider<ActivityBuilder_BindRedBagReceiveDetailActivity.RedBagReceiveDetailActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuilder_BindRedBagReceiveDetailActivity.RedBagReceiveDetailActivitySubcomponent.Builder get(
          ) {
        return new RedBagReceiveDetailActivitySubcomponentBuilder();
      }
    };
    // The subcomponent built from this builder registers RedPackHisFrament in its own one-entry
    // fragment map.
    this.redBagHistoryActivitySubcomponentBuilderProvider = new Provider<ActivityBuilder_BindRedBagHistoryActivity.RedBagHistoryActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuilder_BindRedBagHistoryActivity.RedBagHistoryActivitySubcomponent.Builder get(
          ) {
        return new RedBagHistoryActivitySubcomponentBuilder();
      }
    };
    this.searchFriendsActivitySubcomponentBuilderProvider = new Provider<ActivityBuilder_BindSearchFriendsActivity.SearchFriendsActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuilder_BindSearchFriendsActivity.SearchFriendsActivitySubcomponent.Builder get(
          ) {
        return new SearchFriendsActivitySubcomponentBuilder();
      }
    };
    this.groupManageActivitySubcomponentBuilderProvider = new Provider<ActivityBuilder_BindGroupManagesActivity.GroupManageActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuilder_BindGroupManagesActivity.GroupManageActivitySubcomponent.Builder get(
          ) {
        return new GroupManageActivitySubcomponentBuilder();
      }
    };
    this.shareActivitySubcomponentBuilderProvider = new Provider<ActivityBuilder_BindShareActivity.ShareActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuilder_BindShareActivity.ShareActivitySubcomponent.Builder get() {
        return new ShareActivitySubcomponentBuilder();
      }
    };
    this.sharePersonCardActivitySubcomponentBuilderProvider = new Provider<ActivityBuilder_BindShareCardActivity.SharePersonCardActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuilder_BindShareCardActivity.SharePersonCardActivitySubcomponent.Builder get(
          ) {
        return new SharePersonCardActivitySubcomponentBuilder();
      }
    };
    this.allGroupMemberActivitySubcomponentBuilderProvider = new Provider<ActivityBuilder_BindAllGroupMemberActivity.AllGroupMemberActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuilder_BindAllGroupMemberActivity.AllGroupMemberActivitySubcomponent.Builder get(
          ) {
        return new AllGroupMemberActivitySubcomponentBuilder();
      }
    };
    this.searchImHistoryActivitySubcomponentBuilderProvider = new Provider<ActivityBuilder_BindSearchIMtalkSearchActivity.SearchImHistoryActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuilder_BindSearchIMtalkSearchActivity.SearchImHistoryActivitySubcomponent.Builder get(
          ) {
        return new SearchImHistoryActivitySubcomponentBuilder();
      }
    };
    this.allGroupsActivitySubcomponentBuilderProvider = new Provider<ActivityBuilder_BindAllGroupsActivity.AllGroupsActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuilder_BindAllGroupsActivity.AllGroupsActivitySubcomponent.Builder get() {
        return new AllGroupsActivitySubcomponentBuilder();
      }
    };
    this.createGroupsActivitySubcomponentBuilderProvider = new Provider<ActivityBuilder_BindCreateGroupsActivity.CreateGroupsActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuilder_BindCreateGroupsActivity.CreateGroupsActivitySubcomponent.Builder get(
          ) {
        return new CreateGroupsActivitySubcomponentBuilder();
      }
    };
    this.chooseDepartmentActivitySubcomponentBuilderProvider = new Provider<ActivityBuilder_BindChooseDepartmentActivity.ChooseDepartmentActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuilder_BindChooseDepartmentActivity.ChooseDepartmentActivitySubcomponent.Builder get(
          ) {
        return new ChooseDepartmentActivitySubcomponentBuilder();
      }
    };
    this.memberDetailsActivitySubcomponentBuilderProvider = new Provider<ActivityBuilder_BindMemberDetailsActivity.MemberDetailsActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuilder_BindMemberDetailsActivity.MemberDetailsActivitySubcomponent.Builder get(
          ) {
        return new MemberDetailsActivitySubcomponentBuilder();
      }
    };
    this.memberInfoActivitySubcomponentBuilderProvider = new Provider<ActivityBuilder_BindMemberInfoActivity.MemberInfoActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuilder_BindMemberInfoActivity.MemberInfoActivitySubcomponent.Builder get(
          ) {
        return new MemberInfoActivitySubcomponentBuilder();
      }
    };
    this.rocketMsgActivitySubcomponentBuilderProvider = new Provider<ActivityBuilder_BindRocketMsgActivity.RocketMsgActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuilder_BindRocketMsgActivity.RocketMsgActivitySubcomponent.Builder get() {
        return new RocketMsgActivitySubcomponentBuilder();
      }
    };
    this.employeeActivitySubcomponentBuilderProvider = new Provider<ActivityBuilder_BindEmployeeActivity.EmployeeActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuilder_BindEmployeeActivity.EmployeeActivitySubcomponent.Builder get() {
        return new EmployeeActivitySubcomponentBuilder();
      }
    };
    this.searchHistoryMsgActivitySubcomponentBuilderProvider = new Provider<ActivityBuilder_BindSearchHistoryMsgActivity.SearchHistoryMsgActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuilder_BindSearchHistoryMsgActivity.SearchHistoryMsgActivitySubcomponent.Builder get(
          ) {
        return new SearchHistoryMsgActivitySubcomponentBuilder();
      }
    };
    // Backs the single entry of the Service map, even though it sits among the activity bindings.
    this.myIntentServiceSubcomponentBuilderProvider = new Provider<ActivityBuilder_BindMyIntentService.MyIntentServiceSubcomponent.Builder>() {
      @Override
      public ActivityBuilder_BindMyIntentService.MyIntentServiceSubcomponent.Builder get() {
        return new MyIntentServiceSubcomponentBuilder();
      }
    };
  }

  @Override
  public void inject(MyApplication application) {
    injectMyApplication(application);
  }

  // Sets five members in a fixed sequence: a new AppLifecycleObserver, then dispatchers for
  // activities (26 entries), services (1 entry), receivers (none) and workers (none). Each
  // dispatcher is created here, so a second inject call replaces the members with new but
  // equivalent objects. The same instance comes back.
  private MyApplication injectMyApplication(MyApplication instance) {
    // A new observer per inject call; this component keeps no reference to it afterwards.
    MyApplication_MembersInjector.injectAppLifecycleObserver(instance, new AppLifecycleObserver());
    MyApplication_MembersInjector.injectActivityDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfActivity());
    MyApplication_MembersInjector.injectServiceDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfService());
    MyApplication_MembersInjector.injectBroadcastReceiverInjector(instance, getDispatchingAndroidInjectorOfBroadcastReceiver());
    MyApplication_MembersInjector.injectWorkerInjector(instance, getDispatchingAndroidInjectorOfWorker());
    return instance;
  }

  // Collects the MainActivity and its MainModule; the activity dispatcher seeds it with the
  // activity being injected. A missing module gets a default, but a missing activity is an error.
  private final class MainActivitySubcomponentBuilder extends ActivityBuilder_BindMainActivity.MainActivitySubcomponent.Builder{
    private MainModule mainModule;

    private MainActivity seedInstance;

    @Override
    public ActivityBuilder_BindMainActivity.MainActivitySubcomponent build() {
      // mainModule is private and assigned only in build, so build always supplies a new
      // no-argument MainModule.
      if (mainModule == null) {
        this.mainModule = new MainModule();
      }
      // Refuses to build without an activity; the exception message carries MainActivity's
      // canonical name.
      if (seedInstance == null) {
        throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
      }
      return new MainActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MainActivity instance) {
      // Preconditions.checkNotNull throws NullPointerException on null, so a seeded builder never
      // stores a null activity.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Per-injection graph for one MainActivity. It keeps the module and seed for the presenter
  // getters and the three fragment builder providers. Fragment subcomponents are inner classes
  // here, so they are created through this object's providers.
  private final class MainActivitySubcomponentImpl implements ActivityBuilder_BindMainActivity.MainActivitySubcomponent {
    private Provider<MainFragmentProvider_ProvideMainFragment.MainFragmentSubcomponent.Builder> mainFragmentSubcomponentBuilderProvider;

    private Provider<ColleagueFragmentProvider_ProvideColleagueFragment.ColleagueFragmentSubcomponent.Builder> colleagueFragmentSubcomponentBuilderProvider;

    private Provider<ChatRoomsFragmentProvider_ProvideChatRoomsFragment.IMTalkFragmentSubcomponent.Builder> iMTalkFragmentSubcomponentBuilderProvider;

    private MainModule mainModule;

    private MainActivity seedInstance;

    /**
     * Runs initialize at once, so the fragment providers exist before injectMainActivity asks for
     * the fragment map.
     */
    private MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {
      initialize(builder);

    }

    @SuppressWarnings("unchecked")
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf(
        ) {
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(3).put(IMTalkFragment.class, ((Provider) (iMTalkFragmentSubcomponentBuilderProvider))).put(ColleagueFragment.class, ((Provider) (colleagueFragmentSubcomponentBuilderProvider))).put(MainFragment.class, ((Provider) (mainFragmentSubcomponentBuilderProvider))).build();
    }

    /**
     * A new fragment dispatcher on each call, over a freshly built map that points at this
     * subcomponent's provider fields.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Passes the stored MainModule and the seeded MainActivity to the module's department-view
     * proxy. The call repeats for every presenter request, so views are not cached.
     */
    private IMyDepartmentView getIMyDepartmentView() {
      return MainModule_ProvideMyDepartmentViewFactory.proxyProvideMyDepartmentView(mainModule, seedInstance);
    }

    /**
     * A new DepartmeantIMPresenter per call, constructed directly around the department view.
     */
    private DepartmeantIMPresenter getDepartmeantIMPresenter() {
      return new DepartmeantIMPresenter(getIMyDepartmentView());
    }

    /**
     * The groups view also comes from MainModule with the same activity as argument.
     */
    private IGroupsView getIGroupsView() {
      return MainModule_ProvideGroupsViewFactory.proxyProvideGroupsView(mainModule, seedInstance);
    }

    private GroupsPresenter getGroupsPresenter() {
      return new GroupsPresenter(getIGroupsView());
    }

    /**
     * MainModule's chat view becomes the IMemberChatView handed to MemberInfoPresenter.
     */
    private IMemberChatView getIMemberChatView() {
      return MainModule_ProvideChatViewFactory.proxyProvideChatView(mainModule, seedInstance);
    }

    private MemberInfoPresenter getMemberInfoPresenter() {
      return new MemberInfoPresenter(getIMemberChatView());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MainActivitySubcomponentBuilder builder) {
      // Each get() yields a new IMTalkFragment builder, so injecting two IMTalkFragments creates
      // two subcomponents.
      this.iMTalkFragmentSubcomponentBuilderProvider = new Provider<ChatRoomsFragmentProvider_ProvideChatRoomsFragment.IMTalkFragmentSubcomponent.Builder>() {
        @Override
        public ChatRoomsFragmentProvider_ProvideChatRoomsFragment.IMTalkFragmentSubcomponent.Builder get(
            ) {
          return new IMTalkFragmentSubcomponentBuilder();
        }
      };
      this.colleagueFragmentSubcomponentBuilderProvider = new Provider<ColleagueFragmentProvider_ProvideColleagueFragment.ColleagueFragmentSubcomponent.Builder>() {
        @Override
        public ColleagueFragmentProvider_ProvideColleagueFragment.ColleagueFragmentSubcomponent.Builder get(
            ) {
          return new ColleagueFragmentSubcomponentBuilder();
        }
      };
      this.mainFragmentSubcomponentBuilderProvider = new Provider<MainFragmentProvider_ProvideMainFragment.MainFragmentSubcomponent.Builder>() {
        @Override
        public MainFragmentProvider_ProvideMainFragment.MainFragmentSubcomponent.Builder get() {
          return new MainFragmentSubcomponentBuilder();
        }
      };
      // Copied so the getters can read them later without holding the builder.
      this.mainModule = builder.mainModule;
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * Sets five members: the outer 26-entry activity dispatcher, the local three-entry fragment
     * dispatcher, then DepartmeantIMPresenter, GroupsPresenter and MemberInfoPresenter. Each
     * presenter wraps a view freshly obtained from MainModule for this activity.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      // Reaches the enclosing component through DaggerAppComponent.this; this class is non-static
      // and has its own map getter with the same name as the outer one.
      MainActivity_MembersInjector.injectActivityDispatchingAndroidInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfActivity());
      MainActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      MainActivity_MembersInjector.injectPresenter(instance, getDepartmeantIMPresenter());
      MainActivity_MembersInjector.injectGroupsPresenter(instance, getGroupsPresenter());
      // The chat-rooms member receives MemberInfoPresenter built around MainModule's chat view.
      MainActivity_MembersInjector.injectChatRoomsPresenter(instance, getMemberInfoPresenter());
      return instance;
    }

    /**
     * Needs only the fragment instance; no module is declared for this fragment.
     */
    private final class IMTalkFragmentSubcomponentBuilder extends ChatRoomsFragmentProvider_ProvideChatRoomsFragment.IMTalkFragmentSubcomponent.Builder{
      private IMTalkFragment seedInstance;

      @Override
      public ChatRoomsFragmentProvider_ProvideChatRoomsFragment.IMTalkFragmentSubcomponent build() {
        if (seedInstance == null) {
          // Thrown when build runs before seedInstance; the message carries IMTalkFragment's
          // canonical name.
          throw new IllegalStateException(IMTalkFragment.class.getCanonicalName() + " must be set");
        }
        return new IMTalkFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(IMTalkFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Holds no state: the constructor ignores its builder and nothing is copied.
     */
    private final class IMTalkFragmentSubcomponentImpl implements ChatRoomsFragmentProvider_ProvideChatRoomsFragment.IMTalkFragmentSubcomponent {
      private IMTalkFragmentSubcomponentImpl(IMTalkFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(IMTalkFragment fragment) {

      }
    }

    /**
     * Like the activity builders, it defaults its module when none is present and insists on a
     * seeded fragment.
     */
    private final class ColleagueFragmentSubcomponentBuilder extends ColleagueFragmentProvider_ProvideColleagueFragment.ColleagueFragmentSubcomponent.Builder{
      private ColleagueFragmentModule colleagueFragmentModule;

      private ColleagueFragment seedInstance;

      @Override
      public ColleagueFragmentProvider_ProvideColleagueFragment.ColleagueFragmentSubcomponent build(
          ) {
        if (colleagueFragmentModule == null) {
          // colleagueFragmentModule is private and assigned only here, so every build gets a fresh
          // ColleagueFragmentModule.
          this.colleagueFragmentModule = new ColleagueFragmentModule();
        }
        if (seedInstance == null) {
          throw new IllegalStateException(ColleagueFragment.class.getCanonicalName() + " must be set");
        }
        return new ColleagueFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ColleagueFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Unlike the activity subcomponents, which call module proxies directly, this one wires its
     * view through providers. An InstanceFactory wraps the fragment and a DoubleCheck wraps the
     * module's view factory.
     */
    private final class ColleagueFragmentSubcomponentImpl implements ColleagueFragmentProvider_ProvideColleagueFragment.ColleagueFragmentSubcomponent {
      private Provider<ColleagueFragment> seedInstanceProvider;

      /**
       * Memoized provider: the first get() computes the IColleagueView, and later calls return
       * that same object.
       */
      private Provider<IColleagueView> colleagueViewProvider;

      private ColleagueFragmentSubcomponentImpl(ColleagueFragmentSubcomponentBuilder builder) {
        initialize(builder);

      }

      /**
       * Each call builds a new ColleaguePresenter, but presenters from one subcomponent share the
       * single memoized view.
       */
      private ColleaguePresenter getColleaguePresenter() {
        return new ColleaguePresenter(colleagueViewProvider.get());
      }

      @SuppressWarnings("unchecked")
      private void initialize(final ColleagueFragmentSubcomponentBuilder builder) {
        // InstanceFactory rejects null; the seed is already non-null because seedInstance checked
        // it.
        this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
        // DoubleCheck adds locking so that concurrent first calls still produce one view.
        this.colleagueViewProvider = DoubleCheck.provider(ColleagueFragmentModule_ColleagueViewFactory.create(builder.colleagueFragmentModule, seedInstanceProvider));
      }

      @Override
      public void inject(ColleagueFragment fragment) {
        injectColleagueFragment(fragment);
      }

      /**
       * Sets only the presenter member and returns the fragment it was given.
       */
      private ColleagueFragment injectColleagueFragment(ColleagueFragment instance) {
        ColleagueFragment_MembersInjector.injectMPresenter(instance, getColleaguePresenter());
        return instance;
      }
    }

    /**
     * No module: MainFragment's subcomponent needs only the seeded fragment.
     */
    private final class MainFragmentSubcomponentBuilder extends MainFragmentProvider_ProvideMainFragment.MainFragmentSubcomponent.Builder{
      private MainFragment seedInstance;

      @Override
      public MainFragmentProvider_ProvideMainFragment.MainFragmentSubcomponent build() {
        if (seedInstance == null) {
          // Message names MainFragment so a missing seed can be traced to this binding.
          throw new IllegalStateException(MainFragment.class.getCanonicalName() + " must be set");
        }
        return new MainFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MainFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless like the IMTalkFragment subcomponent; construction stores nothing.
     */
    private final class MainFragmentSubcomponentImpl implements MainFragmentProvider_ProvideMainFragment.MainFragmentSubcomponent {
      private MainFragmentSubcomponentImpl(MainFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(MainFragment fragment) {

      }
    }
  }

  // Builder for NewCreateGroupsActivity; supplies a default NewGroupsCreateModule when none is
  // set.
  private final class NewCreateGroupsActivitySubcomponentBuilder extends ActivityBuilder_BindNewCreateGroupActivity.NewCreateGroupsActivitySubcomponent.Builder{
    private NewGroupsCreateModule newGroupsCreateModule;

    private NewCreateGroupsActivity seedInstance;

    @Override
    public ActivityBuilder_BindNewCreateGroupActivity.NewCreateGroupsActivitySubcomponent build() {
      if (newGroupsCreateModule == null) {
        // The field is private and written only here, so the default module is what the
        // subcomponent receives.
        this.newGroupsCreateModule = new NewGroupsCreateModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(NewCreateGroupsActivity.class.getCanonicalName() + " must be set");
      }
      return new NewCreateGroupsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NewCreateGroupsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Per-injection graph for NewCreateGroupsActivity. It carries two fragment providers and builds
  // a groups presenter and a member-info presenter from NewGroupsCreateModule.
  private final class NewCreateGroupsActivitySubcomponentImpl implements ActivityBuilder_BindNewCreateGroupActivity.NewCreateGroupsActivitySubcomponent {
    private Provider<UserListFragmentProvider_ProvideUserListFragment.UserListFragmentSubcomponent.Builder> userListFragmentSubcomponentBuilderProvider;

    private Provider<ColleagueOldFragmentProvider_ProvideColleagueFragment.ColleagueOldFragmentSubcomponent.Builder> colleagueOldFragmentSubcomponentBuilderProvider;

    private NewGroupsCreateModule newGroupsCreateModule;

    private NewCreateGroupsActivity seedInstance;

    private NewCreateGroupsActivitySubcomponentImpl(NewCreateGroupsActivitySubcomponentBuilder builder) {
      initialize(builder);

    }

    @SuppressWarnings("unchecked")
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf(
        ) {
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(2).put(UserListFragment.class, ((Provider) (userListFragmentSubcomponentBuilderProvider))).put(ColleagueOldFragment.class, ((Provider) (colleagueOldFragmentSubcomponentBuilderProvider))).build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Group view from NewGroupsCreateModule for the seeded activity, requested anew on every
     * presenter call.
     */
    private IGroupsView getIGroupsView() {
      return NewGroupsCreateModule_ProvideGroupViewFactory.proxyProvideGroupView(newGroupsCreateModule, seedInstance);
    }

    private GroupsPresenter getGroupsPresenter() {
      return new GroupsPresenter(getIGroupsView());
    }

    /**
     * The chat view from the same module feeds MemberInfoPresenter.
     */
    private IMemberChatView getIMemberChatView() {
      return NewGroupsCreateModule_ProvideChatViewFactory.proxyProvideChatView(newGroupsCreateModule, seedInstance);
    }

    private MemberInfoPresenter getMemberInfoPresenter() {
      return new MemberInfoPresenter(getIMemberChatView());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final NewCreateGroupsActivitySubcomponentBuilder builder) {
      this.userListFragmentSubcomponentBuilderProvider = new Provider<UserListFragmentProvider_ProvideUserListFragment.UserListFragmentSubcomponent.Builder>() {
        @Override
        public UserListFragmentProvider_ProvideUserListFragment.UserListFragmentSubcomponent.Builder get(
            ) {
          return new UserListFragmentSubcomponentBuilder();
        }
      };
      this.colleagueOldFragmentSubcomponentBuilderProvider = new Provider<ColleagueOldFragmentProvider_ProvideColleagueFragment.ColleagueOldFragmentSubcomponent.Builder>() {
        @Override
        public ColleagueOldFragmentProvider_ProvideColleagueFragment.ColleagueOldFragmentSubcomponent.Builder get(
            ) {
          return new ColleagueOldFragmentSubcomponentBuilder();
        }
      };
      this.newGroupsCreateModule = builder.newGroupsCreateModule;
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(NewCreateGroupsActivity activity) {
      injectNewCreateGroupsActivity(activity);
    }

    /**
     * Sets four members: the outer activity dispatcher, the two-entry fragment dispatcher,
     * GroupsPresenter, and MemberInfoPresenter under the chat-rooms name. No department presenter
     * is set, unlike MainActivity.
     */
    private NewCreateGroupsActivity injectNewCreateGroupsActivity(NewCreateGroupsActivity instance) {
      NewCreateGroupsActivity_MembersInjector.injectActivityDispatchingAndroidInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfActivity());
      NewCreateGroupsActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      NewCreateGroupsActivity_MembersInjector.injectGroupsPresenter(instance, getGroupsPresenter());
      NewCreateGroupsActivity_MembersInjector.injectChatRoomsPresenter(instance, getMemberInfoPresenter());
      return instance;
    }

    /**
     * Builder for the user-list fragment; a null module is replaced with a new
     * UserListFragmentModule at build time.
     */
    private final class UserListFragmentSubcomponentBuilder extends UserListFragmentProvider_ProvideUserListFragment.UserListFragmentSubcomponent.Builder{
      private UserListFragmentModule userListFragmentModule;

      private UserListFragment seedInstance;

      @Override
      public UserListFragmentProvider_ProvideUserListFragment.UserListFragmentSubcomponent build() {
        if (userListFragmentModule == null) {
          this.userListFragmentModule = new UserListFragmentModule();
        }
        if (seedInstance == null) {
          // Build fails with IllegalStateException if the fragment was never seeded.
          throw new IllegalStateException(UserListFragment.class.getCanonicalName() + " must be set");
        }
        return new UserListFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(UserListFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Per-fragment graph whose view is typed IFriendsSearchView and produced once through a
     * memoized provider.
     */
    private final class UserListFragmentSubcomponentImpl implements UserListFragmentProvider_ProvideUserListFragment.UserListFragmentSubcomponent {
      private Provider<UserListFragment> seedInstanceProvider;

      /**
       * DoubleCheck-backed, so every get() within this subcomponent returns the same
       * IFriendsSearchView.
       */
      private Provider<IFriendsSearchView> userListViewProvider;

      private UserListFragmentSubcomponentImpl(UserListFragmentSubcomponentBuilder builder) {
        initialize(builder);

      }

      /**
       * New FriendsSearchPresenter per call, always over the memoized view.
       */
      private FriendsSearchPresenter getFriendsSearchPresenter() {
        return new FriendsSearchPresenter(userListViewProvider.get());
      }

      @SuppressWarnings("unchecked")
      private void initialize(final UserListFragmentSubcomponentBuilder builder) {
        this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
        this.userListViewProvider = DoubleCheck.provider(UserListFragmentModule_UserListViewFactory.create(builder.userListFragmentModule, seedInstanceProvider));
      }

      @Override
      public void inject(UserListFragment fragment) {
        injectUserListFragment(fragment);
      }

      /**
       * Only the presenter member is set; the fragment receives no dispatcher.
       */
      private UserListFragment injectUserListFragment(UserListFragment instance) {
        UserListFragment_MembersInjector.injectMPresenter(instance, getFriendsSearchPresenter());
        return instance;
      }
    }

    /**
     * Builder for ColleagueOldFragment; it defaults ColleagueOldFragmentModule exactly as the
     * newer colleague builder defaults its own module.
     */
    private final class ColleagueOldFragmentSubcomponentBuilder extends ColleagueOldFragmentProvider_ProvideColleagueFragment.ColleagueOldFragmentSubcomponent.Builder{
      private ColleagueOldFragmentModule colleagueOldFragmentModule;

      private ColleagueOldFragment seedInstance;

      @Override
      public ColleagueOldFragmentProvider_ProvideColleagueFragment.ColleagueOldFragmentSubcomponent build(
          ) {
        if (colleagueOldFragmentModule == null) {
          this.colleagueOldFragmentModule = new ColleagueOldFragmentModule();
        }
        if (seedInstance == null) {
          throw new IllegalStateException(ColleagueOldFragment.class.getCanonicalName() + " must be set");
        }
        return new ColleagueOldFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ColleagueOldFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Same provider-based wiring as ColleagueFragment's subcomponent, but typed to
     * IColleagueOldView and ColleagueOldPresenter.
     */
    private final class ColleagueOldFragmentSubcomponentImpl implements ColleagueOldFragmentProvider_ProvideColleagueFragment.ColleagueOldFragmentSubcomponent {
      private Provider<ColleagueOldFragment> seedInstanceProvider;

      private Provider<IColleagueOldView> colleagueViewProvider;

      private ColleagueOldFragmentSubcomponentImpl(ColleagueOldFragmentSubcomponentBuilder builder) {
        initialize(builder);

      }

      /**
       * Builds a new ColleagueOldPresenter around the single memoized old-style view.
       */
      private ColleagueOldPresenter getColleagueOldPresenter() {
        return new ColleagueOldPresenter(colleagueViewProvider.get());
      }

      @SuppressWarnings("unchecked")
      private void initialize(final ColleagueOldFragmentSubcomponentBuilder builder) {
        this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
        this.colleagueViewProvider = DoubleCheck.provider(ColleagueOldFragmentModule_ColleagueViewFactory.create(builder.colleagueOldFragmentModule, seedInstanceProvider));
      }

      @Override
      public void inject(ColleagueOldFragment fragment) {
        injectColleagueOldFragment(fragment);
      }

      /**
       * Sets just the presenter on the old colleague fragment.
       */
      private ColleagueOldFragment injectColleagueOldFragment(ColleagueOldFragment instance) {
        ColleagueOldFragment_MembersInjector.injectMPresenter(instance, getColleagueOldPresenter());
        return instance;
      }
    }
  }

  // Module-less builder: SplashActivity only needs to be seeded for build to succeed.
  private final class SplashActivitySubcomponentBuilder extends ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.Builder{
    private SplashActivity seedInstance;

    @Override
    public ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SplashActivity.class.getCanonicalName() + " must be set");
      }
      return new SplashActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SplashActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Stateless subcomponent; nothing from the builder is kept.
  private final class SplashActivitySubcomponentImpl implements ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent {
    private SplashActivitySubcomponentImpl(SplashActivitySubcomponentBuilder builder) {

    }

    @Override
    public void inject(SplashActivity activity) {

    }
  }

  // Builder for MyCreateGroupActivity; a new MyGroupsCreateModule is used whenever none has been
  // assigned.
  private final class MyCreateGroupActivitySubcomponentBuilder extends ActivityBuilder_BindMyGroupCreateActivity.MyCreateGroupActivitySubcomponent.Builder{
    private MyGroupsCreateModule myGroupsCreateModule;

    private MyCreateGroupActivity seedInstance;

    @Override
    public ActivityBuilder_BindMyGroupCreateActivity.MyCreateGroupActivitySubcomponent build() {
      if (myGroupsCreateModule == null) {
        this.myGroupsCreateModule = new MyGroupsCreateModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(MyCreateGroupActivity.class.getCanonicalName() + " must be set");
      }
      return new MyCreateGroupActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MyCreateGroupActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Activity graph without fragment providers: it only pairs MyGroupsCreateModule's views with two
  // presenters.
  private final class MyCreateGroupActivitySubcomponentImpl implements ActivityBuilder_BindMyGroupCreateActivity.MyCreateGroupActivitySubcomponent {
    private MyGroupsCreateModule myGroupsCreateModule;

    private MyCreateGroupActivity seedInstance;

    private MyCreateGroupActivitySubcomponentImpl(MyCreateGroupActivitySubcomponentBuilder builder) {
      initialize(builder);

    }

    /**
     * Each call asks MyGroupsCreateModule for a group view for the seeded activity.
     */
    private IGroupsView getIGroupsView() {
      return MyGroupsCreateModule_ProvideGroupViewFactory.proxyProvideGroupView(myGroupsCreateModule, seedInstance);
    }

    private GroupsPresenter getGroupsPresenter() {
      return new GroupsPresenter(getIGroupsView());
    }

    /**
     * The module's chat view backs the member-info presenter.
     */
    private IMemberChatView getIMemberChatView() {
      return MyGroupsCreateModule_ProvideChatViewFactory.proxyProvideChatView(myGroupsCreateModule, seedInstance);
    }

    private MemberInfoPresenter getMemberInfoPresenter() {
      return new MemberInfoPresenter(getIMemberChatView());
    }

    /**
     * Plain copies; no providers are created because this activity has no fragment bindings.
     */
    private void initialize(final MyCreateGroupActivitySubcomponentBuilder builder) {
      this.myGroupsCreateModule = builder.myGroupsCreateModule;
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(MyCreateGroupActivity activity) {
      injectMyCreateGroupActivity(activity);
    }

    /**
     * Sets two members, GroupsPresenter and MemberInfoPresenter; no dispatchers are injected into
     * this activity.
     */
    private MyCreateGroupActivity injectMyCreateGroupActivity(MyCreateGroupActivity instance) {
      MyCreateGroupActivity_MembersInjector.injectGroupsPresenter(instance, getGroupsPresenter());
      MyCreateGroupActivity_MembersInjector.injectChatRoomsPresenter(instance, getMemberInfoPresenter());
      return instance;
    }
  }

  // Builder for MyFriendsActivity; FriendsModule is defaulted if absent.
  private final class MyFriendsActivitySubcomponentBuilder extends ActivityBuilder_BindMyFriendsActivity.MyFriendsActivitySubcomponent.Builder{
    private FriendsModule friendsModule;

    private MyFriendsActivity seedInstance;

    @Override
    public ActivityBuilder_BindMyFriendsActivity.MyFriendsActivitySubcomponent build() {
      if (friendsModule == null) {
        this.friendsModule = new FriendsModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(MyFriendsActivity.class.getCanonicalName() + " must be set");
      }
      return new MyFriendsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MyFriendsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Builds a friends presenter and a groups presenter, both from FriendsModule and the seeded
  // activity.
  private final class MyFriendsActivitySubcomponentImpl implements ActivityBuilder_BindMyFriendsActivity.MyFriendsActivitySubcomponent {
    private FriendsModule friendsModule;

    private MyFriendsActivity seedInstance;

    private MyFriendsActivitySubcomponentImpl(MyFriendsActivitySubcomponentBuilder builder) {
      initialize(builder);

    }

    /**
     * FriendsModule's friend view for the seeded activity, re-created on each call.
     */
    private IMyFriendsView getIMyFriendsView() {
      return FriendsModule_ProvideFriendViewFactory.proxyProvideFriendView(friendsModule, seedInstance);
    }

    private FriendsPresenter getFriendsPresenter() {
      return new FriendsPresenter(getIMyFriendsView());
    }

    /**
     * A second view from the same module, this one typed IGroupsView.
     */
    private IGroupsView getIGroupsView() {
      return FriendsModule_ProvideGroupViewFactory.proxyProvideGroupView(friendsModule, seedInstance);
    }

    private GroupsPresenter getGroupsPresenter() {
      return new GroupsPresenter(getIGroupsView());
    }

    private void initialize(final MyFriendsActivitySubcomponentBuilder builder) {
      this.friendsModule = builder.friendsModule;
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(MyFriendsActivity activity) {
      injectMyFriendsActivity(activity);
    }

    /**
     * Sets FriendsPresenter first, then GroupsPresenter; each wraps a separately obtained view.
     */
    private MyFriendsActivity injectMyFriendsActivity(MyFriendsActivity instance) {
      MyFriendsActivity_MembersInjector.injectFriendsPresenter(instance, getFriendsPresenter());
      MyFriendsActivity_MembersInjector.injectGroupsPresenter(instance, getGroupsPresenter());
      return instance;
    }
  }

  // Builder for SearchAllActivity; defaults AllSearchModule when none was set.
  private final class SearchAllActivitySubcomponentBuilder extends ActivityBuilder_BindSearchAllActivity.SearchAllActivitySubcomponent.Builder{
    private AllSearchModule allSearchModule;

    private SearchAllActivity seedInstance;

    @Override
    public ActivityBuilder_BindSearchAllActivity.SearchAllActivitySubcomponent build() {
      if (allSearchModule == null) {
        this.allSearchModule = new AllSearchModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(SearchAllActivity.class.getCanonicalName() + " must be set");
      }
      return new SearchAllActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SearchAllActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Richest activity graph here together with CreateGroupsActivity's: four module-supplied views,
  // each wrapped in its own presenter.
  private final class SearchAllActivitySubcomponentImpl implements ActivityBuilder_BindSearchAllActivity.SearchAllActivitySubcomponent {
    private AllSearchModule allSearchModule;

    private SearchAllActivity seedInstance;

    private SearchAllActivitySubcomponentImpl(SearchAllActivitySubcomponentBuilder builder) {
      initialize(builder);

    }

    /**
     * AllSearchModule's friend view typed IFriendsSearchView, for the search presenter.
     */
    private IFriendsSearchView getIFriendsSearchView() {
      return AllSearchModule_ProvideFriendViewFactory.proxyProvideFriendView(allSearchModule, seedInstance);
    }

    private FriendsSearchPresenter getFriendsSearchPresenter() {
      return new FriendsSearchPresenter(getIFriendsSearchView());
    }

    /**
     * Group view from the same module, for GroupsPresenter.
     */
    private IGroupsView getIGroupsView() {
      return AllSearchModule_ProvideGroupViewFactory.proxyProvideGroupView(allSearchModule, seedInstance);
    }

    private GroupsPresenter getGroupsPresenter() {
      return new GroupsPresenter(getIGroupsView());
    }

    /**
     * AllSearchModule's department view feeds DepartmeantIMPresenter.
     */
    private IMyDepartmentView getIMyDepartmentView() {
      return AllSearchModule_ProvideDepartmentViewFactory.proxyProvideDepartmentView(allSearchModule, seedInstance);
    }

    private DepartmeantIMPresenter getDepartmeantIMPresenter() {
      return new DepartmeantIMPresenter(getIMyDepartmentView());
    }

    /**
     * Member-chat view for MemberInfoPresenter.
     */
    private IMemberChatView getIMemberChatView() {
      return AllSearchModule_ProvideMemberChatViewFactory.proxyProvideMemberChatView(allSearchModule, seedInstance);
    }

    private MemberInfoPresenter getMemberInfoPresenter() {
      return new MemberInfoPresenter(getIMemberChatView());
    }

    private void initialize(final SearchAllActivitySubcomponentBuilder builder) {
      this.allSearchModule = builder.allSearchModule;
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(SearchAllActivity activity) {
      injectSearchAllActivity(activity);
    }

    /**
     * Sets four presenters: FriendsSearchPresenter as mPresenter, GroupsPresenter,
     * DepartmeantIMPresenter as the helper, and MemberInfoPresenter as the chat-rooms presenter.
     * Each obtains a new view from AllSearchModule.
     */
    private SearchAllActivity injectSearchAllActivity(SearchAllActivity instance) {
      SearchAllActivity_MembersInjector.injectMPresenter(instance, getFriendsSearchPresenter());
      SearchAllActivity_MembersInjector.injectGroupsPresenter(instance, getGroupsPresenter());
      SearchAllActivity_MembersInjector.injectHelperPresenter(instance, getDepartmeantIMPresenter());
      SearchAllActivity_MembersInjector.injectChatRoomsPresenter(instance, getMemberInfoPresenter());
      return instance;
    }
  }

  // Builder for SearchChatHistoryActivity; SearchChatHistoryModule is created at build time if
  // unset.
  private final class SearchChatHistoryActivitySubcomponentBuilder extends ActivityBuilder_BindSearchChatHistoryActivity.SearchChatHistoryActivitySubcomponent.Builder{
    private SearchChatHistoryModule searchChatHistoryModule;

    private SearchChatHistoryActivity seedInstance;

    @Override
    public ActivityBuilder_BindSearchChatHistoryActivity.SearchChatHistoryActivitySubcomponent build(
        ) {
      if (searchChatHistoryModule == null) {
        this.searchChatHistoryModule = new SearchChatHistoryModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(SearchChatHistoryActivity.class.getCanonicalName() + " must be set");
      }
      return new SearchChatHistoryActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SearchChatHistoryActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Single-presenter graph: one friend-search view from SearchChatHistoryModule.
  private final class SearchChatHistoryActivitySubcomponentImpl implements ActivityBuilder_BindSearchChatHistoryActivity.SearchChatHistoryActivitySubcomponent {
    private SearchChatHistoryModule searchChatHistoryModule;

    private SearchChatHistoryActivity seedInstance;

    private SearchChatHistoryActivitySubcomponentImpl(SearchChatHistoryActivitySubcomponentBuilder builder) {
      initialize(builder);

    }

    /**
     * The module's friend view typed IFriendsSearchView, built for the seeded activity.
     */
    private IFriendsSearchView getIFriendsSearchView() {
      return SearchChatHistoryModule_ProvideFriendViewFactory.proxyProvideFriendView(searchChatHistoryModule, seedInstance);
    }

    private FriendsSearchPresenter getFriendsSearchPresenter() {
      return new FriendsSearchPresenter(getIFriendsSearchView());
    }

    private void initialize(final SearchChatHistoryActivitySubcomponentBuilder builder) {
      this.searchChatHistoryModule = builder.searchChatHistoryModule;
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(SearchChatHistoryActivity activity) {
      injectSearchChatHistoryActivity(activity);
    }

    /**
     * Sets only mPresenter, a FriendsSearchPresenter.
     */
    private SearchChatHistoryActivity injectSearchChatHistoryActivity(
        SearchChatHistoryActivity instance) {
      SearchChatHistoryActivity_MembersInjector.injectMPresenter(instance, getFriendsSearchPresenter());
      return instance;
    }
  }

  // Builder for SearchGroupsActivity; a null SearchGroupsModule is replaced with a new instance.
  private final class SearchGroupsActivitySubcomponentBuilder extends ActivityBuilder_BindSearchGroupsActivity.SearchGroupsActivitySubcomponent.Builder{
    private SearchGroupsModule searchGroupsModule;

    private SearchGroupsActivity seedInstance;

    @Override
    public ActivityBuilder_BindSearchGroupsActivity.SearchGroupsActivitySubcomponent build() {
      if (searchGroupsModule == null) {
        this.searchGroupsModule = new SearchGroupsModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(SearchGroupsActivity.class.getCanonicalName() + " must be set");
      }
      return new SearchGroupsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SearchGroupsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Two presenters, both from SearchGroupsModule and the seeded activity.
  private final class SearchGroupsActivitySubcomponentImpl implements ActivityBuilder_BindSearchGroupsActivity.SearchGroupsActivitySubcomponent {
    private SearchGroupsModule searchGroupsModule;

    private SearchGroupsActivity seedInstance;

    private SearchGroupsActivitySubcomponentImpl(SearchGroupsActivitySubcomponentBuilder builder) {
      initialize(builder);

    }

    /**
     * SearchGroupsModule's friend-view proxy supplies the IGroupsView used by GroupsPresenter.
     */
    private IGroupsView getIGroupsView() {
      return SearchGroupsModule_ProvideFriendViewFactory.proxyProvideFriendView(searchGroupsModule, seedInstance);
    }

    private GroupsPresenter getGroupsPresenter() {
      return new GroupsPresenter(getIGroupsView());
    }

    /**
     * The module's member-chat view backs MemberInfoPresenter.
     */
    private IMemberChatView getIMemberChatView() {
      return SearchGroupsModule_ProvideMemberChatViewFactory.proxyProvideMemberChatView(searchGroupsModule, seedInstance);
    }

    private MemberInfoPresenter getMemberInfoPresenter() {
      return new MemberInfoPresenter(getIMemberChatView());
    }

    private void initialize(final SearchGroupsActivitySubcomponentBuilder builder) {
      this.searchGroupsModule = builder.searchGroupsModule;
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(SearchGroupsActivity activity) {
      injectSearchGroupsActivity(activity);
    }

    /**
     * Sets GroupsPresenter, then MemberInfoPresenter as the chat-rooms presenter.
     */
    private SearchGroupsActivity injectSearchGroupsActivity(SearchGroupsActivity instance) {
      SearchGroupsActivity_MembersInjector.injectGroupsPresenter(instance, getGroupsPresenter());
      SearchGroupsActivity_MembersInjector.injectChatRoomsPresenter(instance, getMemberInfoPresenter());
      return instance;
    }
  }

  // Builder for SearchHelpersActivity; defaults SearchHelpersModule.
  private final class SearchHelpersActivitySubcomponentBuilder extends ActivityBuilder_BindSearchHelpersActivity.SearchHelpersActivitySubcomponent.Builder{
    private SearchHelpersModule searchHelpersModule;

    private SearchHelpersActivity seedInstance;

    @Override
    public ActivityBuilder_BindSearchHelpersActivity.SearchHelpersActivitySubcomponent build() {
      if (searchHelpersModule == null) {
        this.searchHelpersModule = new SearchHelpersModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(SearchHelpersActivity.class.getCanonicalName() + " must be set");
      }
      return new SearchHelpersActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SearchHelpersActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // One-presenter graph built around a department view.
  private final class SearchHelpersActivitySubcomponentImpl implements ActivityBuilder_BindSearchHelpersActivity.SearchHelpersActivitySubcomponent {
    private SearchHelpersModule searchHelpersModule;

    private SearchHelpersActivity seedInstance;

    private SearchHelpersActivitySubcomponentImpl(SearchHelpersActivitySubcomponentBuilder builder) {
      initialize(builder);

    }

    /**
     * SearchHelpersModule's friend-view proxy yields the IMyDepartmentView here.
     */
    private IMyDepartmentView getIMyDepartmentView() {
      return SearchHelpersModule_ProvideFriendViewFactory.proxyProvideFriendView(searchHelpersModule, seedInstance);
    }

    private DepartmeantIMPresenter getDepartmeantIMPresenter() {
      return new DepartmeantIMPresenter(getIMyDepartmentView());
    }

    private void initialize(final SearchHelpersActivitySubcomponentBuilder builder) {
      this.searchHelpersModule = builder.searchHelpersModule;
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(SearchHelpersActivity activity) {
      injectSearchHelpersActivity(activity);
    }

    /**
     * Sets only the helper presenter, a DepartmeantIMPresenter over the module's view.
     */
    private SearchHelpersActivity injectSearchHelpersActivity(SearchHelpersActivity instance) {
      SearchHelpersActivity_MembersInjector.injectHelperPresenter(instance, getDepartmeantIMPresenter());
      return instance;
    }
  }

  // Builder for VerificationMessageActivity; VerticationModule is defaulted when absent.
  private final class VerificationMessageActivitySubcomponentBuilder extends ActivityBuilder_BindVerificationMessageActivity.VerificationMessageActivitySubcomponent.Builder{
    private VerticationModule verticationModule;

    private VerificationMessageActivity seedInstance;

    @Override
    public ActivityBuilder_BindVerificationMessageActivity.VerificationMessageActivitySubcomponent build(
        ) {
      if (verticationModule == null) {
        this.verticationModule = new VerticationModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(VerificationMessageActivity.class.getCanonicalName() + " must be set");
      }
      return new VerificationMessageActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(VerificationMessageActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Single-presenter graph pairing VerticationModule's view with FriendVerificationPresenter.
  private final class VerificationMessageActivitySubcomponentImpl implements ActivityBuilder_BindVerificationMessageActivity.VerificationMessageActivitySubcomponent {
    private VerticationModule verticationModule;

    private VerificationMessageActivity seedInstance;

    private VerificationMessageActivitySubcomponentImpl(VerificationMessageActivitySubcomponentBuilder builder) {
      initialize(builder);

    }

    /**
     * The module's friend view, typed IFriendsVerificationView, for the seeded activity.
     */
    private IFriendsVerificationView getIFriendsVerificationView() {
      return VerticationModule_ProvideFriendViewFactory.proxyProvideFriendView(verticationModule, seedInstance);
    }

    private FriendVerificationPresenter getFriendVerificationPresenter() {
      return new FriendVerificationPresenter(getIFriendsVerificationView());
    }

    private void initialize(final VerificationMessageActivitySubcomponentBuilder builder) {
      this.verticationModule = builder.verticationModule;
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(VerificationMessageActivity activity) {
      injectVerificationMessageActivity(activity);
    }

    /**
     * Sets the friends presenter member to a FriendVerificationPresenter.
     */
    private VerificationMessageActivity injectVerificationMessageActivity(
        VerificationMessageActivity instance) {
      VerificationMessageActivity_MembersInjector.injectFriendsPresenter(instance, getFriendVerificationPresenter());
      return instance;
    }
  }

  // Builder for RedBagReceiveDetailActivity; a fresh RedBagGetUserListModule is supplied if none
  // was set.
  private final class RedBagReceiveDetailActivitySubcomponentBuilder extends ActivityBuilder_BindRedBagReceiveDetailActivity.RedBagReceiveDetailActivitySubcomponent.Builder{
    private RedBagGetUserListModule redBagGetUserListModule;

    private RedBagReceiveDetailActivity seedInstance;

    @Override
    public ActivityBuilder_BindRedBagReceiveDetailActivity.RedBagReceiveDetailActivitySubcomponent build(
        ) {
      if (redBagGetUserListModule == null) {
        this.redBagGetUserListModule = new RedBagGetUserListModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(RedBagReceiveDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new RedBagReceiveDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RedBagReceiveDetailActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // One presenter, RedBagReceivePresenter, over an IRedBagGetView from RedBagGetUserListModule.
  private final class RedBagReceiveDetailActivitySubcomponentImpl implements ActivityBuilder_BindRedBagReceiveDetailActivity.RedBagReceiveDetailActivitySubcomponent {
    private RedBagGetUserListModule redBagGetUserListModule;

    private RedBagReceiveDetailActivity seedInstance;

    private RedBagReceiveDetailActivitySubcomponentImpl(
        RedBagReceiveDetailActivitySubcomponentBuilder builder) {
      initialize(builder);

    }

    /**
     * RedBagGetUserListModule's friend-view proxy yields the IRedBagGetView.
     */
    private IRedBagGetView getIRedBagGetView() {
      return RedBagGetUserListModule_ProvideFriendViewFactory.proxyProvideFriendView(redBagGetUserListModule, seedInstance);
    }

    private RedBagReceivePresenter getRedBagReceivePresenter() {
      return new RedBagReceivePresenter(getIRedBagGetView());
    }

    private void initialize(final RedBagReceiveDetailActivitySubcomponentBuilder builder) {
      this.redBagGetUserListModule = builder.redBagGetUserListModule;
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(RedBagReceiveDetailActivity activity) {
      injectRedBagReceiveDetailActivity(activity);
    }

    /**
     * Sets only the presenter member.
     */
    private RedBagReceiveDetailActivity injectRedBagReceiveDetailActivity(
        RedBagReceiveDetailActivity instance) {
      RedBagReceiveDetailActivity_MembersInjector.injectPresenter(instance, getRedBagReceivePresenter());
      return instance;
    }
  }

  // Builder for RedBagHistoryActivity; RedBagHisoryModule is defaulted when absent.
  private final class RedBagHistoryActivitySubcomponentBuilder extends ActivityBuilder_BindRedBagHistoryActivity.RedBagHistoryActivitySubcomponent.Builder{
    private RedBagHisoryModule redBagHisoryModule;

    private RedBagHistoryActivity seedInstance;

    @Override
    public ActivityBuilder_BindRedBagHistoryActivity.RedBagHistoryActivitySubcomponent build() {
      if (redBagHisoryModule == null) {
        this.redBagHisoryModule = new RedBagHisoryModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(RedBagHistoryActivity.class.getCanonicalName() + " must be set");
      }
      return new RedBagHistoryActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RedBagHistoryActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Activity graph with one fragment binding: it owns RedPackHisFrament's builder provider and
  // builds RedBagHisActPresenter.
  private final class RedBagHistoryActivitySubcomponentImpl implements ActivityBuilder_BindRedBagHistoryActivity.RedBagHistoryActivitySubcomponent {
    private Provider<RedPackHisFragProvider_ProvideReceiveRedBagHisFragment.RedPackHisFramentSubcomponent.Builder> redPackHisFramentSubcomponentBuilderProvider;

    private RedBagHisoryModule redBagHisoryModule;

    private RedBagHistoryActivity seedInstance;

    private RedBagHistoryActivitySubcomponentImpl(RedBagHistoryActivitySubcomponentBuilder builder) {
      initialize(builder);

    }

    @SuppressWarnings("unchecked")
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf(
        ) {
      return Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>singletonMap(RedPackHisFrament.class, ((Provider) (redPackHisFramentSubcomponentBuilderProvider)));
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * RedBagHisoryModule's view for the seeded activity, obtained anew per presenter.
     */
    private IRedBagActHisView getIRedBagActHisView() {
      return RedBagHisoryModule_ProvideRedBagHisViewFactory.proxyProvideRedBagHisView(redBagHisoryModule, seedInstance);
    }

    private RedBagHisActPresenter getRedBagHisActPresenter() {
      return new RedBagHisActPresenter(getIRedBagActHisView());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final RedBagHistoryActivitySubcomponentBuilder builder) {
      this.redPackHisFramentSubcomponentBuilderProvider = new Provider<RedPackHisFragProvider_ProvideReceiveRedBagHisFragment.RedPackHisFramentSubcomponent.Builder>() {
        @Override
        public RedPackHisFragProvider_ProvideReceiveRedBagHisFragment.RedPackHisFramentSubcomponent.Builder get(
            ) {
          return new RedPackHisFramentSubcomponentBuilder();
        }
      };
      this.redBagHisoryModule = builder.redBagHisoryModule;
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(RedBagHistoryActivity activity) {
      injectRedBagHistoryActivity(activity);
    }

    /**
     * Sets three members: the outer activity dispatcher, this activity's one-entry fragment
     * dispatcher, and RedBagHisActPresenter.
     */
    private RedBagHistoryActivity injectRedBagHistoryActivity(RedBagHistoryActivity instance) {
      RedBagHistoryActivity_MembersInjector.injectActivityDispatchingAndroidInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfActivity());
      RedBagHistoryActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      RedBagHistoryActivity_MembersInjector.injectPresenter(instance, getRedBagHisActPresenter());
      return instance;
    }

    /**
     * Builder for the red-pack history fragment; RedPackHisFragModule is supplied if unset.
     */
    private final class RedPackHisFramentSubcomponentBuilder extends RedPackHisFragProvider_ProvideReceiveRedBagHisFragment.RedPackHisFramentSubcomponent.Builder{
      private RedPackHisFragModule redPackHisFragModule;

      private RedPackHisFrament seedInstance;

      @Override
      public RedPackHisFragProvider_ProvideReceiveRedBagHisFragment.RedPackHisFramentSubcomponent build(
          ) {
        if (redPackHisFragModule == null) {
          this.redPackHisFragModule = new RedPackHisFragModule();
        }
        if (seedInstance == null) {
          throw new IllegalStateException(RedPackHisFrament.class.getCanonicalName() + " must be set");
        }
        return new RedPackHisFramentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(RedPackHisFrament instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Fragment graph using the memoized-view wiring: an instance provider for the fragment and a
     * DoubleCheck around its IRedBagHisView.
     */
    private final class RedPackHisFramentSubcomponentImpl implements RedPackHisFragProvider_ProvideReceiveRedBagHisFragment.RedPackHisFramentSubcomponent {
      private Provider<RedPackHisFrament> seedInstanceProvider;

      private Provider<IRedBagHisView> redBagHisViewProvider;

      private RedPackHisFramentSubcomponentImpl(RedPackHisFramentSubcomponentBuilder builder) {
        initialize(builder);

      }

      /**
       * New RedBagHistoryPresenter per call, all sharing the view the DoubleCheck cached on first
       * use.
       */
      private RedBagHistoryPresenter getRedBagHistoryPresenter() {
        return new RedBagHistoryPresenter(redBagHisViewProvider.get());
      }

      @SuppressWarnings("unchecked")
      private void initialize(final RedPackHisFramentSubcomponentBuilder builder) {
        this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
        this.redBagHisViewProvider = DoubleCheck.provider(RedPackHisFragModule_RedBagHisViewFactory.create(builder.redPackHisFragModule, seedInstanceProvider));
      }

      @Override
      public void inject(RedPackHisFrament frament) {
        injectRedPackHisFrament(frament);
      }

      /**
       * Sets only the presenter on the fragment.
       */
      private RedPackHisFrament injectRedPackHisFrament(RedPackHisFrament instance) {
        RedPackHisFrament_MembersInjector.injectPresenter(instance, getRedBagHistoryPresenter());
        return instance;
      }
    }
  }

  // Builder for CreateGroupsActivity; GroupsCreateModule is created at build time when missing.
  private final class CreateGroupsActivitySubcomponentBuilder extends ActivityBuilder_BindCreateGroupsActivity.CreateGroupsActivitySubcomponent.Builder{
    private GroupsCreateModule groupsCreateModule;

    private CreateGroupsActivity seedInstance;

    @Override
    public ActivityBuilder_BindCreateGroupsActivity.CreateGroupsActivitySubcomponent build() {
      if (groupsCreateModule == null) {
        this.groupsCreateModule = new GroupsCreateModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(CreateGroupsActivity.class.getCanonicalName() + " must be set");
      }
      return new CreateGroupsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CreateGroupsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Four presenters, all from GroupsCreateModule and the seeded activity, each over a separately
  // obtained view.
  private final class CreateGroupsActivitySubcomponentImpl implements ActivityBuilder_BindCreateGroupsActivity.CreateGroupsActivitySubcomponent {
    private GroupsCreateModule groupsCreateModule;

    private CreateGroupsActivity seedInstance;

    private CreateGroupsActivitySubcomponentImpl(CreateGroupsActivitySubcomponentBuilder builder) {
      initialize(builder);

    }

    /**
     * Member-chat view from GroupsCreateModule, for MemberInfoPresenter.
     */
    private IMemberChatView getIMemberChatView() {
      return GroupsCreateModule_ProvideChatViewFactory.proxyProvideChatView(groupsCreateModule, seedInstance);
    }

    private MemberInfoPresenter getMemberInfoPresenter() {
      return new MemberInfoPresenter(getIMemberChatView());
    }

    /**
     * Friend view typed IMyFriendsView, for FriendsPresenter.
     */
    private IMyFriendsView getIMyFriendsView() {
      return GroupsCreateModule_ProvideFriendViewFactory.proxyProvideFriendView(groupsCreateModule, seedInstance);
    }

    private FriendsPresenter getFriendsPresenter() {
      return new FriendsPresenter(getIMyFriendsView());
    }

    /**
     * Group view for GroupsPresenter.
     */
    private IGroupsView getIGroupsView() {
      return GroupsCreateModule_ProvideGroupViewFactory.proxyProvideGroupView(groupsCreateModule, seedInstance);
    }

    private GroupsPresenter getGroupsPresenter() {
      return new GroupsPresenter(getIGroupsView());
    }

    /**
     * A distinct friend-search proxy on the module supplies IFriendsSearchView.
     */
    private IFriendsSearchView getIFriendsSearchView() {
      return GroupsCreateModule_ProvideFriendSearchViewFactory.proxyProvideFriendSearchView(groupsCreateModule, seedInstance);
    }

    private FriendsSearchPresenter getFriendsSearchPresenter() {
      return new FriendsSearchPresenter(getIFriendsSearchView());
    }

    private void initialize(final CreateGroupsActivitySubcomponentBuilder builder) {
      this.groupsCreateModule = builder.groupsCreateModule;
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(CreateGroupsActivity activity) {
      injectCreateGroupsActivity(activity);
    }

    /**
     * Sets the chat-rooms presenter first, then the friends, groups and friends-search presenters.
     * Each getter call creates both a new view and a new presenter.
     */
    private CreateGroupsActivity injectCreateGroupsActivity(CreateGroupsActivity instance) {
      CreateGroupsActivity_MembersInjector.injectChatRoomsPresenter(instance, getMemberInfoPresenter());
      CreateGroupsActivity_MembersInjector.injectFriendsPresenter(instance, getFriendsPresenter());
      CreateGroupsActivity_MembersInjector.injectGroupsPresenter(instance, getGroupsPresenter());
      CreateGroupsActivity_MembersInjector.injectFriendsSearchPresenter(instance, getFriendsSearchPresenter());
      return instance;
    }
  }

  // Builder for AllGroupsActivity; GroupsModule is defaulted when unset.
  private final class AllGroupsActivitySubcomponentBuilder extends ActivityBuilder_BindAllGroupsActivity.AllGroupsActivitySubcomponent.Builder{
    private GroupsModule groupsModule;

    private AllGroupsActivity seedInstance;

    @Override
    public ActivityBuilder_BindAllGroupsActivity.AllGroupsActivitySubcomponent build() {
      if (groupsModule == null) {
        this.groupsModule = new GroupsModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(AllGroupsActivity.class.getCanonicalName() + " must be set");
      }
      return new AllGroupsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AllGroupsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Two presenters built from GroupsModule and the seeded activity.
  private final class AllGroupsActivitySubcomponentImpl implements ActivityBuilder_BindAllGroupsActivity.AllGroupsActivitySubcomponent {
    private GroupsModule groupsModule;

    private AllGroupsActivity seedInstance;

    private AllGroupsActivitySubcomponentImpl(AllGroupsActivitySubcomponentBuilder builder) {
      initialize(builder);

    }

    /**
     * GroupsModule's friend-view proxy provides the IGroupsView here.
     */
    private IGroupsView getIGroupsView() {
      return GroupsModule_ProvideFriendViewFactory.proxyProvideFriendView(groupsModule, seedInstance);
    }

    private GroupsPresenter getGroupsPresenter() {
      return new GroupsPresenter(getIGroupsView());
    }

    /**
     * Chat view from the same module, for MemberInfoPresenter.
     */
    private IMemberChatView getIMemberChatView() {
      return GroupsModule_ProvideChatViewFactory.proxyProvideChatView(groupsModule, seedInstance);
    }

    private MemberInfoPresenter getMemberInfoPresenter() {
      return new MemberInfoPresenter(getIMemberChatView());
    }

    private void initialize(final AllGroupsActivitySubcomponentBuilder builder) {
      this.groupsModule = builder.groupsModule;
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(AllGroupsActivity activity) {
      injectAllGroupsActivity(activity);
    }

    /**
     * Sets GroupsPresenter and then MemberInfoPresenter as the chat-rooms presenter.
     */
    private AllGroupsActivity injectAllGroupsActivity(AllGroupsActivity instance) {
      AllGroupsActivity_MembersInjector.injectGroupsPresenter(instance, getGroupsPresenter());
      AllGroupsActivity_MembersInjector.injectChatRoomsPresenter(instance, getMemberInfoPresenter());
      return instance;
    }
  }

  // Builder for SearchImHistoryActivity; IMtalkSearchModule is created when absent.
  private final class SearchImHistoryActivitySubcomponentBuilder extends ActivityBuilder_BindSearchIMtalkSearchActivity.SearchImHistoryActivitySubcomponent.Builder{
    private IMtalkSearchModule iMtalkSearchModule;

    private SearchImHistoryActivity seedInstance;

    @Override
    public ActivityBuilder_BindSearchIMtalkSearchActivity.SearchImHistoryActivitySubcomponent build(
        ) {
      if (iMtalkSearchModule == null) {
        this.iMtalkSearchModule = new IMtalkSearchModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(SearchImHistoryActivity.class.getCanonicalName() + " must be set");
      }
      return new SearchImHistoryActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SearchImHistoryActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // One-presenter graph for searching talks: IMTalksSearchPresenter over an IIMTalkSearchView.
  private final class SearchImHistoryActivitySubcomponentImpl implements ActivityBuilder_BindSearchIMtalkSearchActivity.SearchImHistoryActivitySubcomponent {
    private IMtalkSearchModule iMtalkSearchModule;

    private SearchImHistoryActivity seedInstance;

    private SearchImHistoryActivitySubcomponentImpl(
        SearchImHistoryActivitySubcomponentBuilder builder) {
      initialize(builder);

    }

    /**
     * The module's Srearch proxy, named as it stands, supplies the view for the seeded activity.
     */
    private IIMTalkSearchView getIIMTalkSearchView() {
      return IMtalkSearchModule_ProvideSrearchIMTalkViewFactory.proxyProvideSrearchIMTalkView(iMtalkSearchModule, seedInstance);
    }

    private IMTalksSearchPresenter getIMTalksSearchPresenter() {
      return new IMTalksSearchPresenter(getIIMTalkSearchView());
    }

    private void initialize(final SearchImHistoryActivitySubcomponentBuilder builder) {
      this.iMtalkSearchModule = builder.iMtalkSearchModule;
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(SearchImHistoryActivity activity) {
      injectSearchImHistoryActivity(activity);
    }

    /**
     * Sets only mPresenter.
     */
    private SearchImHistoryActivity injectSearchImHistoryActivity(SearchImHistoryActivity instance) {
      SearchImHistoryActivity_MembersInjector.injectMPresenter(instance, getIMTalksSearchPresenter());
      return instance;
    }
  }

  // Builder for AllGroupMemberActivity; AllGroupModule is defaulted when none is set.
  private final class AllGroupMemberActivitySubcomponentBuilder extends ActivityBuilder_BindAllGroupMemberActivity.AllGroupMemberActivitySubcomponent.Builder{
    private AllGroupModule allGroupModule;

    private AllGroupMemberActivity seedInstance;

    @Override
    public ActivityBuilder_BindAllGroupMemberActivity.AllGroupMemberActivitySubcomponent build() {
      if (allGroupModule == null) {
        this.allGroupModule = new AllGroupModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(AllGroupMemberActivity.class.getCanonicalName() + " must be set");
      }
      return new AllGroupMemberActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AllGroupMemberActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // One presenter, GroupsPresenter, over the group-manage view from AllGroupModule.
  private final class AllGroupMemberActivitySubcomponentImpl implements ActivityBuilder_BindAllGroupMemberActivity.AllGroupMemberActivitySubcomponent {
    private AllGroupModule allGroupModule;

    private AllGroupMemberActivity seedInstance;

    private AllGroupMemberActivitySubcomponentImpl(
        AllGroupMemberActivitySubcomponentBuilder builder) {
      initialize(builder);

    }

    /**
     * AllGroupModule's group-manage proxy returns the IGroupsView for the seeded activity.
     */
    private IGroupsView getIGroupsView() {
      return AllGroupModule_ProvideGroupManageFactory.proxyProvideGroupManage(allGroupModule, seedInstance);
    }

    private GroupsPresenter getGroupsPresenter() {
      return new GroupsPresenter(getIGroupsView());
    }

    private void initialize(final AllGroupMemberActivitySubcomponentBuilder builder) {
      this.allGroupModule = builder.allGroupModule;
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(AllGroupMemberActivity activity) {
      injectAllGroupMemberActivity(activity);
    }

    /**
     * Sets only the groups presenter member.
     */
    private AllGroupMemberActivity injectAllGroupMemberActivity(AllGroupMemberActivity instance) {
      AllGroupMemberActivity_MembersInjector.injectGroupsPresenter(instance, getGroupsPresenter());
      return instance;
    }
  }

  // Builder for SharePersonCardActivity; ShareCardModule is supplied if absent.
  private final class SharePersonCardActivitySubcomponentBuilder extends ActivityBuilder_BindShareCardActivity.SharePersonCardActivitySubcomponent.Builder{
    private ShareCardModule shareCardModule;

    private SharePersonCardActivity seedInstance;

    @Override
    public ActivityBuilder_BindShareCardActivity.SharePersonCardActivitySubcomponent build() {
      if (shareCardModule == null) {
        this.shareCardModule = new ShareCardModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(SharePersonCardActivity.class.getCanonicalName() + " must be set");
      }
      return new SharePersonCardActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SharePersonCardActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Three presenters over three views from ShareCardModule: message, groups and member chat.
  private final class SharePersonCardActivitySubcomponentImpl implements ActivityBuilder_BindShareCardActivity.SharePersonCardActivitySubcomponent {
    private ShareCardModule shareCardModule;

    private SharePersonCardActivity seedInstance;

    private SharePersonCardActivitySubcomponentImpl(
        SharePersonCardActivitySubcomponentBuilder builder) {
      initialize(builder);

    }

    /**
     * IRocketMsgView from ShareCardModule feeds RocketMsgPresenter.
     */
    private IRocketMsgView getIRocketMsgView() {
      return ShareCardModule_ProvideRocketMsgViewFactory.proxyProvideRocketMsgView(shareCardModule, seedInstance);
    }

    private RocketMsgPresenter getRocketMsgPresenter() {
      return new RocketMsgPresenter(getIRocketMsgView());
    }

    /**
     * Group view from the same module.
     */
    private IGroupsView getIGroupsView() {
      return ShareCardModule_ProvideGroupViewFactory.proxyProvideGroupView(shareCardModule, seedInstance);
    }

    private GroupsPresenter getGroupsPresenter() {
      return new GroupsPresenter(getIGroupsView());
    }

    /**
     * Chat view from the same module, for MemberInfoPresenter.
     */
    private IMemberChatView getIMemberChatView() {
      return ShareCardModule_ProvideChatViewFactory.proxyProvideChatView(shareCardModule, seedInstance);
    }

    private MemberInfoPresenter getMemberInfoPresenter() {
      return new MemberInfoPresenter(getIMemberChatView());
    }

    private void initialize(final SharePersonCardActivitySubcomponentBuilder builder) {
      this.shareCardModule = builder.shareCardModule;
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(SharePersonCardActivity activity) {
      injectSharePersonCardActivity(activity);
    }

    /**
     * Sets RocketMsgPresenter as presenter, then GroupsPresenter, then MemberInfoPresenter as the
     * chat-rooms presenter.
     */
    private SharePersonCardActivity injectSharePersonCardActivity(SharePersonCardActivity instance) {
      SharePersonCardActivity_MembersInjector.injectPresenter(instance, getRocketMsgPresenter());
      SharePersonCardActivity_MembersInjector.injectGroupsPresenter(instance, getGroupsPresenter());
      SharePersonCardActivity_MembersInjector.injectChatRoomsPresenter(instance, getMemberInfoPresenter());
      return instance;
    }
  }

  // Builder for ShareActivity; ShareModule is defaulted when unset.
  private final class ShareActivitySubcomponentBuilder extends ActivityBuilder_BindShareActivity.ShareActivitySubcomponent.Builder{
    private ShareModule shareModule;

    private ShareActivity seedInstance;

    @Override
    public ActivityBuilder_BindShareActivity.ShareActivitySubcomponent build() {
      if (shareModule == null) {
        this.shareModule = new ShareModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(ShareActivity.class.getCanonicalName() + " must be set");
      }
      return new ShareActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ShareActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Single-presenter graph: RocketMsgPresenter over ShareModule's share view.
  private final class ShareActivitySubcomponentImpl implements ActivityBuilder_BindShareActivity.ShareActivitySubcomponent {
    private ShareModule shareModule;

    private ShareActivity seedInstance;

    private ShareActivitySubcomponentImpl(ShareActivitySubcomponentBuilder builder) {
      initialize(builder);

    }

    /**
     * ShareModule's share-view proxy returns an IRocketMsgView for the seeded activity.
     */
    private IRocketMsgView getIRocketMsgView() {
      return ShareModule_ProvideShareViewFactory.proxyProvideShareView(shareModule, seedInstance);
    }

    private RocketMsgPresenter getRocketMsgPresenter() {
      return new RocketMsgPresenter(getIRocketMsgView());
    }

    private void initialize(final ShareActivitySubcomponentBuilder builder) {
      this.shareModule = builder.shareModule;
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(ShareActivity activity) {
      injectShareActivity(activity);
    }

    /**
     * Sets only the presenter member.
     */
    private ShareActivity injectShareActivity(ShareActivity instance) {
      ShareActivity_MembersInjector.injectPresenter(instance, getRocketMsgPresenter());
      return instance;
    }
  }

  // Builder for GroupManageActivity; GroupManageModule is created when missing.
  private final class GroupManageActivitySubcomponentBuilder extends ActivityBuilder_BindGroupManagesActivity.GroupManageActivitySubcomponent.Builder{
    private GroupManageModule groupManageModule;

    private GroupManageActivity seedInstance;

    @Override
    public ActivityBuilder_BindGroupManagesActivity.GroupManageActivitySubcomponent build() {
      if (groupManageModule == null) {
        this.groupManageModule = new GroupManageModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(GroupManageActivity.class.getCanonicalName() + " must be set");
      }
      return new GroupManageActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(GroupManageActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // One presenter, GroupsPresenter, over GroupManageModule's view.
  private final class GroupManageActivitySubcomponentImpl implements ActivityBuilder_BindGroupManagesActivity.GroupManageActivitySubcomponent {
    private GroupManageModule groupManageModule;

    private GroupManageActivity seedInstance;

    private GroupManageActivitySubcomponentImpl(GroupManageActivitySubcomponentBuilder builder) {
      initialize(builder);

    }

    /**
     * GroupManageModule's share-view proxy supplies the IGroupsView here.
     */
    private IGroupsView getIGroupsView() {
      return GroupManageModule_ProvideShareViewFactory.proxyProvideShareView(groupManageModule, seedInstance);
    }

    private GroupsPresenter getGroupsPresenter() {
      return new GroupsPresenter(getIGroupsView());
    }

    private void initialize(final GroupManageActivitySubcomponentBuilder builder) {
      this.groupManageModule = builder.groupManageModule;
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(GroupManageActivity activity) {
      injectGroupManageActivity(activity);
    }

    /**
     * Sets the presenter member to a GroupsPresenter.
     */
    private GroupManageActivity injectGroupManageActivity(GroupManageActivity instance) {
      GroupManageActivity_MembersInjector.injectPresenter(instance, getGroupsPresenter());
      return instance;
    }
  }

  // Builder for SearchFriendsActivity; FriendsSearchModule is defaulted when absent.
  private final class SearchFriendsActivitySubcomponentBuilder extends ActivityBuilder_BindSearchFriendsActivity.SearchFriendsActivitySubcomponent.Builder{
    private FriendsSearchModule friendsSearchModule;

    private SearchFriendsActivity seedInstance;

    @Override
    public ActivityBuilder_BindSearchFriendsActivity.SearchFriendsActivitySubcomponent build(
        ) {
      if (friendsSearchModule == null) {
        this.friendsSearchModule = new FriendsSearchModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(SearchFriendsActivity.class.getCanonicalName() + " must be set");
      }
      return new SearchFriendsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SearchFriendsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // One presenter, FriendsSearchPresenter, over FriendsSearchModule's view.
  private final class SearchFriendsActivitySubcomponentImpl implements ActivityBuilder_BindSearchFriendsActivity.SearchFriendsActivitySubcomponent {
    private FriendsSearchModule friendsSearchModule;

    private SearchFriendsActivity seedInstance;

    private SearchFriendsActivitySubcomponentImpl(
        SearchFriendsActivitySubcomponentBuilder builder) {
      initialize(builder);

    }

    /**
     * Friend view typed IFriendsSearchView for the seeded activity.
     */
    private IFriendsSearchView getIFriendsSearchView() {
      return FriendsSearchModule_ProvideFriendViewFactory.proxyProvideFriendView(friendsSearchModule, seedInstance);
    }

    private FriendsSearchPresenter getFriendsSearchPresenter() {
      return new FriendsSearchPresenter(getIFriendsSearchView());
    }

    private void initialize(final SearchFriendsActivitySubcomponentBuilder builder) {
      this.friendsSearchModule = builder.friendsSearchModule;
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(SearchFriendsActivity activity) {
      injectSearchFriendsActivity(activity);
    }

    /**
     * Sets only mPresenter.
     */
    private SearchFriendsActivity injectSearchFriendsActivity(SearchFriendsActivity instance) {
      SearchFriendsActivity_MembersInjector.injectMPresenter(instance, getFriendsSearchPresenter());
      return instance;
    }
  }

  // Builder for SearchHistoryMsgActivity; MsgSearchModule is created if unset.
  private final class SearchHistoryMsgActivitySubcomponentBuilder extends ActivityBuilder_BindSearchHistoryMsgActivity.SearchHistoryMsgActivitySubcomponent.Builder{
    private MsgSearchModule msgSearchModule;

    private SearchHistoryMsgActivity seedInstance;

    @Override
    public ActivityBuilder_BindSearchHistoryMsgActivity.SearchHistoryMsgActivitySubcomponent build(
        ) {
      if (msgSearchModule == null) {
        this.msgSearchModule = new MsgSearchModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(SearchHistoryMsgActivity.class.getCanonicalName() + " must be set");
      }
      return new SearchHistoryMsgActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SearchHistoryMsgActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Same single-presenter shape as the chat-history search, but sourced from MsgSearchModule.
  private final class SearchHistoryMsgActivitySubcomponentImpl implements ActivityBuilder_BindSearchHistoryMsgActivity.SearchHistoryMsgActivitySubcomponent {
    private MsgSearchModule msgSearchModule;

    private SearchHistoryMsgActivity seedInstance;

    private SearchHistoryMsgActivitySubcomponentImpl(
        SearchHistoryMsgActivitySubcomponentBuilder builder) {
      initialize(builder);

    }

    /**
     * MsgSearchModule's friend view typed IFriendsSearchView.
     */
    private IFriendsSearchView getIFriendsSearchView() {
      return MsgSearchModule_ProvideFriendViewFactory.proxyProvideFriendView(msgSearchModule, seedInstance);
    }

    private FriendsSearchPresenter getFriendsSearchPresenter() {
      return new FriendsSearchPresenter(getIFriendsSearchView());
    }

    private void initialize(final SearchHistoryMsgActivitySubcomponentBuilder builder) {
      this.msgSearchModule = builder.msgSearchModule;
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(SearchHistoryMsgActivity activity) {
      injectSearchHistoryMsgActivity(activity);
    }

    /**
     * Sets mPresenter to a FriendsSearchPresenter.
     */
    private SearchHistoryMsgActivity injectSearchHistoryMsgActivity(
        SearchHistoryMsgActivity instance) {
      SearchHistoryMsgActivity_MembersInjector.injectMPresenter(instance, getFriendsSearchPresenter());
      return instance;
    }
  }

  // Builder for ChooseDepartmentActivity; ChooseDepartmentModule is defaulted when absent.
  private final class ChooseDepartmentActivitySubcomponentBuilder extends ActivityBuilder_BindChooseDepartmentActivity.ChooseDepartmentActivitySubcomponent.Builder{
    private ChooseDepartmentModule chooseDepartmentModule;

    private ChooseDepartmentActivity seedInstance;

    @Override
    public ActivityBuilder_BindChooseDepartmentActivity.ChooseDepartmentActivitySubcomponent build(
        ) {
      if (chooseDepartmentModule == null) {
        this.chooseDepartmentModule = new ChooseDepartmentModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(ChooseDepartmentActivity.class.getCanonicalName() + " must be set");
      }
      return new ChooseDepartmentActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ChooseDepartmentActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Two presenters, groups and member info, from ChooseDepartmentModule and the seeded activity.
  private final class ChooseDepartmentActivitySubcomponentImpl implements ActivityBuilder_BindChooseDepartmentActivity.ChooseDepartmentActivitySubcomponent {
    private ChooseDepartmentModule chooseDepartmentModule;

    private ChooseDepartmentActivity seedInstance;

    private ChooseDepartmentActivitySubcomponentImpl(
        ChooseDepartmentActivitySubcomponentBuilder builder) {
      initialize(builder);

    }

    /**
     * Group view from ChooseDepartmentModule, re-requested on every call.
     */
    private IGroupsView getIGroupsView() {
      return ChooseDepartmentModule_ProvideGroupViewFactory.proxyProvideGroupView(chooseDepartmentModule, seedInstance);
    }

    private GroupsPresenter getGroupsPresenter() {
      return new GroupsPresenter(getIGroupsView());
    }

    /**
     * Chat view from the same module, for MemberInfoPresenter.
     */
    private IMemberChatView getIMemberChatView() {
      return ChooseDepartmentModule_ProvideChatViewFactory.proxyProvideChatView(chooseDepartmentModule, seedInstance);
    }

    private MemberInfoPresenter getMemberInfoPresenter() {
      return new MemberInfoPresenter(getIMemberChatView());
    }

    private void initialize(final ChooseDepartmentActivitySubcomponentBuilder builder) {
      this.chooseDepartmentModule = builder.chooseDepartmentModule;
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(ChooseDepartmentActivity activity) {
      injectChooseDepartmentActivity(activity);
    }

    /**
     * Sets GroupsPresenter, then MemberInfoPresenter as the chat-rooms presenter.
     */
    private ChooseDepartmentActivity injectChooseDepartmentActivity(
        ChooseDepartmentActivity instance) {
      ChooseDepartmentActivity_MembersInjector.injectGroupsPresenter(instance, getGroupsPresenter());
      ChooseDepartmentActivity_MembersInjector.injectChatRoomsPresenter(instance, getMemberInfoPresenter());
      return instance;
    }
  }

  // Builder for MemberDetailsActivity; MembersDetailModule is supplied if missing.
  private final class MemberDetailsActivitySubcomponentBuilder extends ActivityBuilder_BindMemberDetailsActivity.MemberDetailsActivitySubcomponent.Builder{
    private MembersDetailModule membersDetailModule;

    private MemberDetailsActivity seedInstance;

    @Override
    public ActivityBuilder_BindMemberDetailsActivity.MemberDetailsActivitySubcomponent build() {
      if (membersDetailModule == null) {
        this.membersDetailModule = new MembersDetailModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(MemberDetailsActivity.class.getCanonicalName() + " must be set");
      }
      return new MemberDetailsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MemberDetailsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // One presenter, GroupsPresenter, over MembersDetailModule's group view.
  private final class MemberDetailsActivitySubcomponentImpl implements ActivityBuilder_BindMemberDetailsActivity.MemberDetailsActivitySubcomponent {
    private MembersDetailModule membersDetailModule;

    private MemberDetailsActivity seedInstance;

    private MemberDetailsActivitySubcomponentImpl(MemberDetailsActivitySubcomponentBuilder builder) {
      initialize(builder);

    }

    /**
     * Group view for the seeded activity from MembersDetailModule.
     */
    private IGroupsView getIGroupsView() {
      return MembersDetailModule_ProvideGroupViewFactory.proxyProvideGroupView(membersDetailModule, seedInstance);
    }

    private GroupsPresenter getGroupsPresenter() {
      return new GroupsPresenter(getIGroupsView());
    }

    private void initialize(final MemberDetailsActivitySubcomponentBuilder builder) {
      this.membersDetailModule = builder.membersDetailModule;
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(MemberDetailsActivity activity) {
      injectMemberDetailsActivity(activity);
    }

    /**
     * Sets the presenter member to a GroupsPresenter.
     */
    private MemberDetailsActivity injectMemberDetailsActivity(MemberDetailsActivity instance) {
      MemberDetailsActivity_MembersInjector.injectPresenter(instance, getGroupsPresenter());
      return instance;
    }
  }

  // Builder for MemberInfoActivity; MemberInfoModule is defaulted when none was set.
  private final class MemberInfoActivitySubcomponentBuilder extends ActivityBuilder_BindMemberInfoActivity.MemberInfoActivitySubcomponent.Builder{
    private MemberInfoModule memberInfoModule;

    private MemberInfoActivity seedInstance;

    @Override
    public ActivityBuilder_BindMemberInfoActivity.MemberInfoActivitySubcomponent build() {
      if (memberInfoModule == null) {
        this.memberInfoModule = new MemberInfoModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(MemberInfoActivity.class.getCanonicalName() + " must be set");
      }
      return new MemberInfoActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MemberInfoActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Two presenters from MemberInfoModule: friends and member info.
  private final class MemberInfoActivitySubcomponentImpl implements ActivityBuilder_BindMemberInfoActivity.MemberInfoActivitySubcomponent {
    private MemberInfoModule memberInfoModule;

    private MemberInfoActivity seedInstance;

    private MemberInfoActivitySubcomponentImpl(MemberInfoActivitySubcomponentBuilder builder) {
      initialize(builder);

    }

    /**
     * MemberInfoModule's friend view typed IMyFriendsView.
     */
    private IMyFriendsView getIMyFriendsView() {
      return MemberInfoModule_ProvideFriendViewFactory.proxyProvideFriendView(memberInfoModule, seedInstance);
    }

    private FriendsPresenter getFriendsPresenter() {
      return new FriendsPresenter(getIMyFriendsView());
    }

    /**
     * Chat view from the same module, for MemberInfoPresenter.
     */
    private IMemberChatView getIMemberChatView() {
      return MemberInfoModule_ProvideChatViewFactory.proxyProvideChatView(memberInfoModule, seedInstance);
    }

    private MemberInfoPresenter getMemberInfoPresenter() {
      return new MemberInfoPresenter(getIMemberChatView());
    }

    private void initialize(final MemberInfoActivitySubcomponentBuilder builder) {
      this.memberInfoModule = builder.memberInfoModule;
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(MemberInfoActivity activity) {
      injectMemberInfoActivity(activity);
    }

    /**
     * Sets FriendsPresenter as presenter and MemberInfoPresenter as the chat-rooms presenter.
     */
    private MemberInfoActivity injectMemberInfoActivity(MemberInfoActivity instance) {
      MemberInfoActivity_MembersInjector.injectPresenter(instance, getFriendsPresenter());
      MemberInfoActivity_MembersInjector.injectChatRoomsPresenter(instance, getMemberInfoPresenter());
      return instance;
    }
  }

  // Builder for RocketMsgActivity; RocketMsgModule is defaulted when unset.
  private final class RocketMsgActivitySubcomponentBuilder extends ActivityBuilder_BindRocketMsgActivity.RocketMsgActivitySubcomponent.Builder{
    private RocketMsgModule rocketMsgModule;

    private RocketMsgActivity seedInstance;

    @Override
    public ActivityBuilder_BindRocketMsgActivity.RocketMsgActivitySubcomponent build() {
      if (rocketMsgModule == null) {
        this.rocketMsgModule = new RocketMsgModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(RocketMsgActivity.class.getCanonicalName() + " must be set");
      }
      return new RocketMsgActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RocketMsgActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Two presenters from RocketMsgModule: message and groups.
  private final class RocketMsgActivitySubcomponentImpl implements ActivityBuilder_BindRocketMsgActivity.RocketMsgActivitySubcomponent {
    private RocketMsgModule rocketMsgModule;

    private RocketMsgActivity seedInstance;

    private RocketMsgActivitySubcomponentImpl(RocketMsgActivitySubcomponentBuilder builder) {
      initialize(builder);

    }

    /**
     * RocketMsgModule's friend-view proxy yields the IRocketMsgView.
     */
    private IRocketMsgView getIRocketMsgView() {
      return RocketMsgModule_ProvideFriendViewFactory.proxyProvideFriendView(rocketMsgModule, seedInstance);
    }

    private RocketMsgPresenter getRocketMsgPresenter() {
      return new RocketMsgPresenter(getIRocketMsgView());
    }

    /**
     * Group view from the same module.
     */
    private IGroupsView getIGroupsView() {
      return RocketMsgModule_ProvideGroupViewFactory.proxyProvideGroupView(rocketMsgModule, seedInstance);
    }

    private GroupsPresenter getGroupsPresenter() {
      return new GroupsPresenter(getIGroupsView());
    }

    private void initialize(final RocketMsgActivitySubcomponentBuilder builder) {
      this.rocketMsgModule = builder.rocketMsgModule;
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(RocketMsgActivity activity) {
      injectRocketMsgActivity(activity);
    }

    /**
     * Sets RocketMsgPresenter, then GroupsPresenter.
     */
    private RocketMsgActivity injectRocketMsgActivity(RocketMsgActivity instance) {
      RocketMsgActivity_MembersInjector.injectPresenter(instance, getRocketMsgPresenter());
      RocketMsgActivity_MembersInjector.injectGroupsPresenter(instance, getGroupsPresenter());
      return instance;
    }
  }

  // Builder for EmployeeActivity; EmployeeModule is created when absent.
  private final class EmployeeActivitySubcomponentBuilder extends ActivityBuilder_BindEmployeeActivity.EmployeeActivitySubcomponent.Builder{
    private EmployeeModule employeeModule;

    private EmployeeActivity seedInstance;

    @Override
    public ActivityBuilder_BindEmployeeActivity.EmployeeActivitySubcomponent build() {
      if (employeeModule == null) {
        this.employeeModule = new EmployeeModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(EmployeeActivity.class.getCanonicalName() + " must be set");
      }
      return new EmployeeActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(EmployeeActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Two presenters from EmployeeModule: member info and friend search.
  private final class EmployeeActivitySubcomponentImpl implements ActivityBuilder_BindEmployeeActivity.EmployeeActivitySubcomponent {
    private EmployeeModule employeeModule;

    private EmployeeActivity seedInstance;

    private EmployeeActivitySubcomponentImpl(EmployeeActivitySubcomponentBuilder builder) {
      initialize(builder);

    }

    /**
     * EmployeeModule's member-view proxy supplies the IMemberChatView.
     */
    private IMemberChatView getIMemberChatView() {
      return EmployeeModule_ProvideMemberViewFactory.proxyProvideMemberView(employeeModule, seedInstance);
    }

    private MemberInfoPresenter getMemberInfoPresenter() {
      return new MemberInfoPresenter(getIMemberChatView());
    }

    /**
     * EmployeeModule's friend view typed IFriendsSearchView.
     */
    private IFriendsSearchView getIFriendsSearchView() {
      return EmployeeModule_ProvideFriendViewFactory.proxyProvideFriendView(employeeModule, seedInstance);
    }

    private FriendsSearchPresenter getFriendsSearchPresenter() {
      return new FriendsSearchPresenter(getIFriendsSearchView());
    }

    private void initialize(final EmployeeActivitySubcomponentBuilder builder) {
      this.employeeModule = builder.employeeModule;
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(EmployeeActivity activity) {
      injectEmployeeActivity(activity);
    }

    /**
     * Sets the chat-rooms presenter, then the friends-search presenter.
     */
    private EmployeeActivity injectEmployeeActivity(EmployeeActivity instance) {
      EmployeeActivity_MembersInjector.injectChatRoomsPresenter(instance, getMemberInfoPresenter());
      EmployeeActivity_MembersInjector.injectFriendsSearchPresenter(instance, getFriendsSearchPresenter());
      return instance;
    }
  }

  // Module-less builder for the service; only the seeded service is required.
  private final class MyIntentServiceSubcomponentBuilder extends ActivityBuilder_BindMyIntentService.MyIntentServiceSubcomponent.Builder{
    private MyIntentService seedInstance;

    @Override
    public ActivityBuilder_BindMyIntentService.MyIntentServiceSubcomponent build() {
      if (seedInstance == null) {
        // Message names MyIntentService's canonical class when build runs unseeded.
        throw new IllegalStateException(MyIntentService.class.getCanonicalName() + " must be set");
      }
      return new MyIntentServiceSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MyIntentService instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Stateless subcomponent; its constructor keeps nothing from the builder.
  private final class MyIntentServiceSubcomponentImpl implements ActivityBuilder_BindMyIntentService.MyIntentServiceSubcomponent {
    private MyIntentServiceSubcomponentImpl(MyIntentServiceSubcomponentBuilder builder) {

    }

    @Override
    public void inject(MyIntentService service) {

    }
  }

  // Static nested builder, so it exists before any component instance. It holds only the
  // Application.
  private static final class Builder implements AppComponent.Builder {
    private Application application;

    @Override
    public AppComponent build() {
      // The Application is mandatory: build throws IllegalStateException naming Application's
      // canonical class if application(...) was never called.
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    @Override
    public Builder application(Application application) {
      // checkNotNull throws NullPointerException on null. The builder is returned, so calls can be
      // chained before build.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }
}
