/*
 * Builds and parses the string IDs used across the app. User IDs join area and number with "N",
 * and secret rooms add a third "007" segment. Session keys and top strings join parts with "_",
 * and several builders here have a parser that reverses them. The self checks compare against the
 * owner user held by UserSp.
 */
package com.zenrelio.wisdomchat.base.adapter.utlis;

import com.zenrelio.wisdomchat.base.adapter.bean.ThumbsUpUser;
import com.zenrelio.wisdomchat.base.adapter.bean.User;
import com.zenrelio.wisdomchat.base.adapter.constant.TimeConstant;
import com.zenrelio.wisdomchat.base.adapter.sp.UserSp;

public class IDUtils {

    /**
     * Area 3 and number 42 give "3N42".
     */
    static public String getUserIdByAreaAndNum(int area, int num) {
        return new StringBuffer().append(area).append("N").append(num).toString();
    }

    static public String getUserIdByAreaAndNum(String area, String num) {
        return new StringBuffer().append(area).append("N").append(num).toString();
    }

    static public String[] getUserAreaAndNumId(String id) {
        // Splits on every "N": a user ID gives two parts and a secret room ID three; a string
        // without "N" comes back as one part.
        return id.split("N");
    }

    static public String getGroupEntryId(String groupEntry, long id, String areaId) {
        // No separator: "g", 5 and "3" give "g53".
        return new StringBuffer().append(groupEntry).append(id).append(areaId).toString();
    }

    static public String getOtherEntryId(String one, String two, String three) {
        return new StringBuffer().append(one).append(two).append(three).toString();
    }


    static public String getGroupNumberReadInfoId(String groupEntry, String earlyIdForGroupNumber, String lastIdForGroupNumber) {
        return new StringBuffer().append(lastIdForGroupNumber).append("_").append(groupEntry)
                .append("_").append(earlyIdForGroupNumber).toString();
    }

    static public String getSecretRoomId(int areaId, int numId) {
        return new StringBuffer().append(areaId).append("N").append(numId).append("N").append("007").toString();
    }

    static public boolean isSecretRoom(String roomId) {
        String[] parts = getUserAreaAndNumId(roomId);
        // Exactly three parts with a last part of "007" are required; a plain user ID has two
        // parts and returns false.
        if (parts.length == 3) {
            if (parts[2].equalsIgnoreCase("007")) {
                return true;
            } else {
                return false;
            }
        }
        return false;
    }



    static public String getMixIdByGroupAndMail(long groupID, int userId) {
        return new StringBuffer().append(groupID).append("N").append(userId).toString();
    }

    static public String getSessionId(int          userId, int sessionType, long receiverId)
    {
        return new StringBuffer().append("session_settings_").append(userId).
                append("_").append(sessionType).append("_" + receiverId).toString();
    }

    static public String getRoomIdFromSessionId(String sessionId)
    {
        // The last token is parsed as an int, so it must be numeric and fit in an int, or
        // NumberFormatException is thrown. A positive value is the room ID; otherwise the two
        // tokens before it form a user ID, so "s_3_42_0" gives "3N42".
        String[] split = sessionId.split("_");
        if (Integer.parseInt(split[split.length - 1]) > 0)
        {
            return split[split.length - 1];
        }
        else
        {
            return getUserIdByAreaAndNum(split[split.length - 3], split[split.length - 2]);
        }
    }

    public static boolean isSelfSendMsg(String senderID) {
        return senderID.equals(UserSp.getInstance().getOwnerUser().getId());

    }


    public static boolean isSelfLiked(ThumbsUpUser thumbsUpUser) {
        boolean likeFlag = false;
        if (thumbsUpUser != null) {
            User owner = UserSp.getInstance().getOwnerUser();
            // Both number and area must match the owner; a null entry counts as not liked.
            if (owner.getnumId() == thumbsUpUser.getNumId() && owner.getareaId() == thumbsUpUser.getAreaId()) {
                likeFlag = true;
            }
        }
        return likeFlag;
    }


    public static int getDeviceTypeFromUMid(String umid) {
        int deviceType = 0;
        String[] umid_splits = umid.split("_");
        // The check matters because a string made only of "_" splits into an empty array.
        // Otherwise the first token is compared ignoring case: PHONE is 1, PC 2, PAD 3, anything
        // else 0.
        if (umid_splits.length > 0) {
            if (umid_splits[0].equalsIgnoreCase("PHONE")) {
                deviceType = 1;
            } else if (umid_splits[0].equalsIgnoreCase("PC")) {
                deviceType = 2;
            } else if (umid_splits[0].equalsIgnoreCase("PAD")) {
                deviceType = 3;
            }
        }
        return deviceType;
    }


    static public String generateUMID()
    {
        // Starts with "PHONE", so getDeviceTypeFromUMid returns 1 for these IDs.
        return new StringBuffer().append("PHONE").append("_").append(UserSp.getInstance().getAreaID()).append("_")
                .append(UserSp.getInstance().getOwnerUser().getId()).append("_").append(TimeConstant.getCurrentTime()).toString();
    }


    static public String getChatroomTopString(String clientSettingID)
    {
        StringBuffer topString = new StringBuffer();

        // A group ID has no "N": "5" becomes "g_5", while "3N42" becomes "p_3_42". Only two parts
        // are kept, so a secret room loses "007".
        if (!clientSettingID.contains("N"))
        {
            topString.append("g_").append(clientSettingID);
        }
        else
        {
            String[] split = IDUtils.getUserAreaAndNumId(clientSettingID);

            topString.append("p_").append(split[0]).append("_").append(split[1]);
        }

        return topString.toString();
    }

    public static String getRoomIdbyClientSetingID(String clientSettingID)
    {
        // Reverses getChatroomTopString: "g_5" gives "5" and "p_3_42" gives "3N42". Too few parts
        // or another first letter gives an empty string.
        if (clientSettingID.startsWith("g"))
        {
            String[] split = clientSettingID.split("_");

            if (split.length < 2)
            {
                return "";
            }

            return split[1];
        }
        else if (clientSettingID.startsWith("p"))
        {
            String[] split = clientSettingID.split("_");

            if (split.length < 3)
            {
                return "";
            }

            return IDUtils.getUserIdByAreaAndNum(split[1], split[2]);
        }

        return "";
    }


}
