/*
 * Shows the chosen members as a horizontal row of avatars above a confirm button whose label
 * counts them. chooseList and the adapter data hold the same members in the same order, and every
 * change writes the list into MyCreateGroupViewModel's LiveData, whose observer rewrites the
 * button label. The host calls addBottomMember and removeAtIndex to keep the row in sync, and gets
 * taps and confirmations through MemberChooseCallback. initView must have run, which onStart
 * ensures, before either sync method is called.
 */
package com.example.messagemoudle.fragment

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenrelio.wisdomchat.base.adapter.adapter.CirCleImageViewAdapter
import com.zenrelio.wisdomchat.base.adapter.base.BaseFragment
import com.zenrelio.wisdomchat.base.adapter.db.model.IMMyFriendsRes
import com.example.messagemoudle.R
import com.example.messagemoudle.activity.SelectMemberViewModel
import com.example.messagemoudle.databinding.FragmentMemberChoosedBinding
import com.example.messagemoudle.model.MyCreateGroupViewModel

class SelectMemberBottomFragment :
    BaseFragment<FragmentMemberChoosedBinding, SelectMemberViewModel>() {
    lateinit var cirCleImageViewAdapter: CirCleImageViewAdapter
    lateinit var myCreateGroupViewModel: MyCreateGroupViewModel
    /**
     * Must stay index-aligned with the adapter data, because removals use one position for both.
     */
    var chooseList: MutableList<IMMyFriendsRes.ValueBean>? = null

    private var callback: MemberChooseCallback? = null
    override fun getLayoutId(): Int {
        return R.layout.fragment_member_choosed
    }

    override fun getViewModel(): SelectMemberViewModel {
        return ViewModelProviders.of(this).get(SelectMemberViewModel::class.java)
    }

    interface MemberChooseCallback {
        fun onItemClick(index: Int, valueBean: IMMyFriendsRes.ValueBean)
        fun confirmClick(choosedMember: List<IMMyFriendsRes.ValueBean>?)
    }

    /**
     * Calls made before initView throw, since chooseList is null and the lateinit fields are
     * unset.
     */
    fun addBottomMember(valueBean: IMMyFriendsRes.ValueBean) {
        chooseList!!.add(valueBean)
        cirCleImageViewAdapter.addData(valueBean)
        // The same list instance is set again so that observers see the new size.
        myCreateGroupViewModel.chooseMemberBeanMutableLiveData.value = chooseList
    }

    fun setCallback(callback: MemberChooseCallback?) {
        this.callback = callback
    }

    /**
     * initView runs on the first start of each view, so chooseList and the adapter are kept
     * across later starts.
     */
    override fun onStart() {
        super.onStart()
        if (viewDataBinding!!.rvHeads.adapter == null) initView()
        obtainData()
    }


    override fun initView() {
        // Scoped to this fragment, so the selection LiveData lives as long as the fragment does.
        myCreateGroupViewModel = ViewModelProvider(this).get(MyCreateGroupViewModel::class.java)
        chooseList = ArrayList()
        viewDataBinding!!.rvHeads.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        cirCleImageViewAdapter = CirCleImageViewAdapter(R.layout.item_image)
        viewDataBinding!!.rvHeads.adapter = cirCleImageViewAdapter
        // Bound to the view lifecycle; with three members the label reads "确认(3)", and with none
        // it reads plain "确认".
        myCreateGroupViewModel.chooseMemberBeanMutableLiveData.observe(viewLifecycleOwner) {
            if (it.size == 0) {
                viewDataBinding!!.tvOk.text = "确认"
            } else {
                viewDataBinding!!.tvOk.text = "确认(${it.size})"
            }
        }

        cirCleImageViewAdapter.setOnItemClickListener { adapter, view, i ->
            val bean = adapter.data[i] as IMMyFriendsRes.ValueBean
            // Position i is removed from both the adapter and chooseList so that they stay
            // aligned.
            adapter.remove(i)
            if (chooseList != null) {
                chooseList!!.removeAt(i)
            }
            myCreateGroupViewModel.chooseMemberBeanMutableLiveData.value = chooseList
            if (callback != null) {
                callback!!.onItemClick(i, bean)
            }
            //滚动到最后
            if (chooseList!!.size > 5) {
                scrollTo(chooseList!!.size - 1)
            }
        }
        viewDataBinding!!.tvOk.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                // An empty selection makes confirm do nothing.
                if (chooseList!!.size <= 0) return
                if (callback != null) {
                    callback!!.confirmClick(chooseList)
                }
            }
        })
    }

    fun scrollTo(index: Int) {
        // Always scrolls to the last avatar, using the list size rather than the passed index.
        viewDataBinding!!.rvHeads.scrollToPosition(chooseList!!.size - 1)
    }

    protected fun obtainData() {}
    fun removeAtIndex(valueBean: IMMyFriendsRes.ValueBean) {
        // Matches by equality; the position is taken before removal so that the adapter drops the
        // same slot.
        val indexOf = chooseList!!.indexOf(valueBean)
        if (indexOf == -1) return
        chooseList!!.remove(valueBean)
        myCreateGroupViewModel.chooseMemberBeanMutableLiveData.value = chooseList
        cirCleImageViewAdapter.remove(indexOf)
    }
}
