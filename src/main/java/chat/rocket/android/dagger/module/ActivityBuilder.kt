/*
 * Registers, for each listed activity and one service, a Dagger subcomponent that injects that
 * class's fields. The return type of each @ContributesAndroidInjector method names the class to
 * inject, and its modules list is installed only in that subcomponent, so a binding declared in
 * MainModule is visible to MainActivity alone. Fragment provider modules listed here make the
 * fragment injectors children of the activity's subcomponent, which lets those fragments use
 * activity bindings such as CancelStrategy. App code never calls the abstract methods; Dagger
 * reads them at compile time.
 */
package chat.rocket.android.dagger.module

import chat.rocket.android.app.ui.AllGroupMemberActivity
import chat.rocket.android.app.ui.AllGroupsActivity
import chat.rocket.android.app.ui.ChooseDepartmentActivity
import chat.rocket.android.app.ui.CreateGroupsActivity
import chat.rocket.android.app.ui.GroupManageActivity
import chat.rocket.android.app.ui.MemberDetailsActivity
import chat.rocket.android.app.ui.MemberInfoActivity
import chat.rocket.android.app.ui.MyFriendsActivity
import chat.rocket.android.app.ui.NewCreateGroupsActivity
import chat.rocket.android.app.ui.RedBagHistoryActivity
import chat.rocket.android.app.ui.RedBagReceiveDetailActivity
import chat.rocket.android.app.ui.RocketMsgActivity
import chat.rocket.android.app.ui.SearchAllActivity
import chat.rocket.android.app.ui.SearchChatHistoryActivity
import chat.rocket.android.app.ui.SearchFriendsActivity
import chat.rocket.android.app.ui.SearchGroupsActivity
import chat.rocket.android.app.ui.SearchHelpersActivity
import chat.rocket.android.app.ui.SearchHistoryMsgActivity
import chat.rocket.android.app.ui.SearchImHistoryActivity
import chat.rocket.android.app.ui.ShareActivity
import chat.rocket.android.app.ui.VerificationMessageActivity
import chat.rocket.android.chatrooms.di.ChatRoomsFragmentProvider
import chat.rocket.android.chatrooms.di.ColleagueFragmentProvider
import chat.rocket.android.chatrooms.di.ColleagueOldFragmentProvider
import chat.rocket.android.chatrooms.di.MainFragmentProvider
import chat.rocket.android.chatrooms.di.RedPackHisFragProvider
import chat.rocket.android.chatrooms.di.UserListFragmentProvider
import chat.rocket.android.dagger.scope.PerActivity

import com.renvanex.aq.mobilecenter.services.MyIntentService
import com.renvanex.aq.mobilecenter.view.activity.EmployeeActivity
import com.renvanex.aq.mobilecenter.view.activity.MainActivity
import com.renvanex.aq.mobilecenter.view.activity.MyCreateGroupActivity
import com.renvanex.aq.mobilecenter.view.activity.SharePersonCardActivity
import com.renvanex.aq.mobilecenter.view.activity.SplashActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Dagger module that provides all the activities that needs injections.
 */
@Module
abstract class ActivityBuilder {
    /**
     * The splash screen gets only SplashModule's bindings, plus the activity instance that the
     * generated injector binds itself.
     */
    @PerActivity
    @ContributesAndroidInjector(
        modules = [
            SplashModule::class
            ])
    abstract fun bindSplashActivity(): SplashActivity

    /**
     * Three fragment providers are installed here, so fragments attached to MainActivity are
     * injected by child subcomponents that can also use MainModule's bindings.
     */
    @PerActivity
    @ContributesAndroidInjector(
        modules = [
            MainModule::class,
            ChatRoomsFragmentProvider::class,
            ColleagueFragmentProvider::class,
            MainFragmentProvider::class
        ])
    abstract fun bindMainActivity(): MainActivity

    /**
     * Each block below installs modules whose bindings are visible only while that one activity is
     * being injected.
     */
    @PerActivity
    @ContributesAndroidInjector(
        modules = [
            FriendsModule::class
        ])
    abstract fun bindMyFriendsActivity(): MyFriendsActivity

    @PerActivity
    @ContributesAndroidInjector(
        modules = [
            FriendsSearchModule::class
        ])
    abstract fun bindSearchFriendsActivity(): SearchFriendsActivity

    @PerActivity
    @ContributesAndroidInjector(
        modules = [
            SearchGroupsModule::class
        ])
    abstract fun bindSearchGroupsActivity(): SearchGroupsActivity

    @PerActivity
    @ContributesAndroidInjector(
        modules = [
            RocketMsgModule::class
        ])
    abstract fun bindRocketMsgActivity(): RocketMsgActivity


    @PerActivity
    @ContributesAndroidInjector(
        modules = [
            MembersDetailModule::class
        ])
    abstract fun bindMemberDetailsActivity(): MemberDetailsActivity



    @PerActivity
    @ContributesAndroidInjector(
        modules = [
            MemberInfoModule::class
        ])
    abstract fun bindMemberInfoActivity(): MemberInfoActivity


    @PerActivity
    @ContributesAndroidInjector(
        modules = [
            VerticationModule::class
        ])
    abstract fun bindVerificationMessageActivity(): VerificationMessageActivity

    @PerActivity
    @ContributesAndroidInjector(
        modules = [
            GroupsModule::class
        ])
    abstract fun bindAllGroupsActivity(): AllGroupsActivity

    @PerActivity
    @ContributesAndroidInjector(
        modules = [
            GroupManageModule::class
        ])
    abstract fun bindGroupManagesActivity(): GroupManageActivity

    @ContributesAndroidInjector(modules = [])
    abstract fun bindMyIntentService(): MyIntentService


    @PerActivity
    @ContributesAndroidInjector(
        modules = [
            EmployeeModule::class
        ])
    abstract fun bindEmployeeActivity(): EmployeeActivity



    @PerActivity
    @ContributesAndroidInjector(
        modules = [
            ShareModule::class
        ])
    abstract fun bindShareActivity(): ShareActivity


    @PerActivity
    @ContributesAndroidInjector(
        modules = [
            AllGroupModule::class
        ])
    abstract fun bindAllGroupMemberActivity(): AllGroupMemberActivity


    /**
     * RedPackHisFragProvider nests a fragment injector under this activity, following the same
     * pattern MainActivity uses.
     */
    @PerActivity
    @ContributesAndroidInjector(
        modules = [
            RedBagHisoryModule::class,
            RedPackHisFragProvider::class
        ])
    abstract fun bindRedBagHistoryActivity(): RedBagHistoryActivity


    /**
     * SearchHistoryMsgActivity and SearchImHistoryActivity each get their own module, and sibling
     * subcomponents never share bindings, even when their modules provide the same types.
     */
    @PerActivity
    @ContributesAndroidInjector(
        modules = [
            MsgSearchModule::class
        ])
    abstract fun bindSearchHistoryMsgActivity(): SearchHistoryMsgActivity

    @PerActivity
    @ContributesAndroidInjector(
        modules = [
            SearchChatHistoryModule::class
        ])
    abstract fun bindSearchChatHistoryActivity(): SearchChatHistoryActivity


    @PerActivity
    @ContributesAndroidInjector(
        modules = [
            RedBagGetUserListModule::class
        ])
    abstract fun bindRedBagReceiveDetailActivity(): RedBagReceiveDetailActivity


    @PerActivity
    @ContributesAndroidInjector(
        modules = [
            GroupsCreateModule::class
        ])
    abstract fun bindCreateGroupsActivity(): CreateGroupsActivity


    /**
     * MyCreateGroupActivity comes from a different package but registers the same way;
     * MyGroupsCreateModule binds it as IGroupsView and IMemberChatView.
     */
    @PerActivity
    @ContributesAndroidInjector(
        modules = [
            MyGroupsCreateModule::class
        ])
    abstract fun bindMyGroupCreateActivity(): MyCreateGroupActivity


    @PerActivity
    @ContributesAndroidInjector(
        modules = [
            SearchHelpersModule::class
        ])
    abstract fun bindSearchHelpersActivity(): SearchHelpersActivity


    /**
     * ColleagueOldFragmentProvider is installed here and not under MainActivity, so the injector
     * for ColleagueOldFragment is reached through this activity's subcomponent, together with the
     * one from UserListFragmentProvider.
     */
    @PerActivity
    @ContributesAndroidInjector(
        modules = [
            NewGroupsCreateModule::class,
            UserListFragmentProvider::class,
            ColleagueOldFragmentProvider::class
        ])
    abstract fun bindNewCreateGroupActivity(): NewCreateGroupsActivity

    @PerActivity
    @ContributesAndroidInjector(
        modules = [
            IMtalkSearchModule::class
        ])
    abstract fun bindSearchIMtalkSearchActivity(): SearchImHistoryActivity



   @PerActivity
    @ContributesAndroidInjector(
        modules = [
            ShareCardModule::class
        ])
    abstract fun bindShareCardActivity(): SharePersonCardActivity

    @PerActivity
    @ContributesAndroidInjector(
        modules = [
            ChooseDepartmentModule::class
        ])
    abstract fun bindChooseDepartmentActivity(): ChooseDepartmentActivity

    /**
     * SearchAllActivity's module binds it as four view interfaces, so this one activity serves
     * anything that asks for any of them.
     */
    @PerActivity
    @ContributesAndroidInjector(
        modules = [
            AllSearchModule::class
        ])
    abstract fun bindSearchAllActivity(): SearchAllActivity
}
