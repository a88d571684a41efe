/*
 * Keeps a local database table of pinned chat sessions in step with the server's structured client
 * settings of the session-top type. Adding sends one setting string to the server and stores each
 * row the server returns. Removing deletes the local row first and then asks the server to drop
 * it. Fetching walks the pages through the callback, with each page requesting the next. One list
 * is shared across those calls and gathers every fetched row for the reconciliation done on the
 * last page.
 */
package com.example.messagemoudle.utils

import com.zenrelio.wisdomchat.base.adapter.db.IMDataBase
import com.zenrelio.wisdomchat.base.adapter.db.entity.ChatRoomTopServiceEntity
import com.zenrelio.wisdomchat.base.adapter.utlis.IDUtils
import com.bf.ag33.ProcessClientIM
import com.bf.ag33.ProcessClientIMProtocol.RespAddStructuredClientSetting
import com.bf.ag33.ProcessClientIMProtocol.RespGetStructuredClientSetting
import com.bf.ag33.ProcessClientIMProtocol.StructuredClientSettingFuncType
import com.bf.ag33.ProcessClientIMProtocol.StructuredClientSettingItem
import com.bf.ag33.imclient.RespAddStructuredCB
import com.bf.ag33.imclient.RespGetStructuredCB

class MsgTopUtils {
    companion object {

        /**
         * The id is turned into a setting string by IDUtils and sent as a one-element list. Each
         * stored row takes addTopId itself as its room id rather than parsing it from the returned
         * setting item.
         */
        fun addTopService(addTopId: String) {
            val list = ArrayList<String>()
            val chatHomeTop = IDUtils.getChatroomTopString(addTopId)
            list.add(chatHomeTop)
            ProcessClientIM.getInstance().reqAddStructuredClientSetting(
                StructuredClientSettingFuncType.SCST_CHAT_SESSION_TOP,
                list,
                object : RespAddStructuredCB {
                    override fun onAddStructured(
                        flag: RespAddStructuredClientSetting.Flag,
                        items: MutableList<StructuredClientSettingItem>?
                    ): Int {
                        // Flag number 0 is the only case that writes to the database, and any
                        // other flag leaves it untouched. Because items is force-unwrapped, a
                        // success that carries null items throws.
                        if (flag.number == 0) {
                            for (item in items!!) {
                                val entity =
                                    ChatRoomTopServiceEntity(
                                        item.id,
                                        addTopId,
                                        item.settingItem,
                                        item.updatetime
                                    )
                                IMDataBase.create().chatRoomTopServiceDao()
                                    .insertChatRoomTopService(entity)
                            }
                        }
                        return 0
                    }
                })
        }

        /**
         * The local row is deleted before the request is sent and the callback is null. The row is
         * therefore gone locally whatever the server does with the request.
         */
        fun removeTopService(removeTopId: Long) {
            val list = ArrayList<Long>()
            list.add(removeTopId)
            IMDataBase.create().chatRoomTopServiceDao().deleteById(removeTopId)
            ProcessClientIM.getInstance().reqRemoveStructuredClientSetting(
                StructuredClientSettingFuncType.SCST_CHAT_SESSION_TOP,
                list,
                null
            )
        }

        /**
         * Fetches one page of pinned sessions, caches it, then requests any following pages itself;
         * the local cache is reconciled with all fetched pages once the last page arrives.
         */
        fun getTopService(page: Int, perPage: Int) {
            getTopServicePage(page, perPage, ArrayList())
        }

        /**
         * The same fetched list is passed to every recursive call, so it grows page by page until
         * the last page reconciles against it.
         */
        private fun getTopServicePage(
            page: Int,
            perPage: Int,
            fetched: ArrayList<ChatRoomTopServiceEntity>
        ) {
            ProcessClientIM.getInstance().reqGetStructuredClientSetting(
                StructuredClientSettingFuncType.SCST_CHAT_SESSION_TOP,
                page,
                perPage,
                object : RespGetStructuredCB {
                    override fun onGetStructured(
                        flag: RespGetStructuredClientSetting.Flag,
                        funcType: StructuredClientSettingFuncType?,
                        currentPage: Int,
                        pageSize: Int,
                        totalPage: Int,
                        items: MutableList<StructuredClientSettingItem>?
                    ): Int {
                        // Cached rows are read before anything is written so rows missing from
                        // the fetched pages can be found.
                        if (flag.number == 0) {
                            //先获取上次的数据
                            val entities =
                                IMDataBase.create().chatRoomTopServiceDao().loadChatRoomTopServices()
                            // newEntity holds only this page's rows, while fetched holds the rows
                            // of every page so far.
                            val newEntity = ArrayList<ChatRoomTopServiceEntity>()
                            for (item in items!!) {
                                val entity =
                                    ChatRoomTopServiceEntity(
                                        item.id,
                                        IDUtils.getRoomIdbyClientSetingID(item.settingItem),
                                        item.settingItem,
                                        item.updatetime
                                    )
                                newEntity.add(entity)
                            }
                            fetched.addAll(newEntity)
                            // On the last page, cached rows whose id matches no row fetched from
                            // all pages are deleted; if no page had rows the whole cache is cleared.
                            if (totalPage <= currentPage) {
                                // For example, if the cache holds ids 1, 2 and 3 and the pages
                                // returned 2 and 3, removeAll leaves only row 1 in entities, and
                                // only that row is deleted.
                                if (fetched.size > 0) {
                                    if (entities.size > 0) {
                                        //从数据库中直接删除缓存的数据
                                        entities.removeAll { c -> fetched.any { it.id == c.id } }
                                        IMDataBase.create().chatRoomTopServiceDao()
                                            .deleteByChatTops(entities)
                                    }
                                } else {
                                    //需要删除所有的缓存数据
                                    IMDataBase.create().chatRoomTopServiceDao().deleteAll()
                                }
                            }
                            // Rows from earlier pages are inserted as each page arrives. Stale
                            // rows are removed only on the last page, so a failed page in the
                            // middle leaves the cache partly updated and not reconciled.
                            if (newEntity.size > 0) {
                                IMDataBase.create().chatRoomTopServiceDao()
                                    .insertChatRoomTopServices(newEntity)
                            }
                            // The next request uses currentPage + 1 and the page size the server
                            // reported, not the original perPage. With totalPage 3 and currentPage
                            // 1 it requests page 2, and the chain stops once currentPage reaches
                            // totalPage or a flag is non-zero.
                            if (totalPage > currentPage) {
                                getTopServicePage(currentPage + 1, pageSize, fetched)
                            }
                        }

                        return 0
                    }
                })
        }
    }
}
