/*
 * Turns plain text that holds bracketed tokens into styled text in which each known token is drawn
 * as a small image. A static table, filled once when the class loads, maps each full token,
 * brackets included, to a mipmap resource id. getEmojiString scans the text with a regular
 * expression, looks each match up in that table, and covers the matched characters with an image
 * span. getEmojiMap hands callers the same table object, so the table is the only state, shared by
 * every call.
 */
package cn.jiguang.imui.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;

import androidx.core.content.ContextCompat;

import cn.jiguang.imui.R;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Static-only helper; nothing here needs an instance, and the table is ready before any method
 * runs because the static initializer runs first.
 */
public class CommentEmojiUtil {

    /**
     * The key is the whole token as it appears in text, e.g. "[微笑]" with both brackets, so lookups
     * are exact and case-sensitive. The value is a drawable resource id passed straight to
     * ContextCompat.getDrawable. The map is a plain mutable HashMap and is not final.
     */
    private static Map<String, Integer> emojiMap = new HashMap<>();
    private static final String EMOJI = "\\[[\\u4e00-\\u9fa5a-zA-Z]+]";

    static {
        // First group of entries, mapped to the emoji_ drawables. Some numbers in that series are
        // skipped, so the resource ids follow the order of the puts, not a dense 01..n run. If a
        // key were put twice, HashMap would keep only the later value.
        emojiMap.put("[欢迎]", R.mipmap.emoji_01);
        emojiMap.put("[大笑]", R.mipmap.emoji_02);
        emojiMap.put("[哈哈]", R.mipmap.emoji_03);
        emojiMap.put("[嘿嘿]", R.mipmap.emoji_04);
        emojiMap.put("[羞涩微笑]", R.mipmap.emoji_06);
        emojiMap.put("[眨眼]", R.mipmap.emoji_07);
        emojiMap.put("[花痴]", R.mipmap.emoji_08);
        emojiMap.put("[飞吻]", R.mipmap.emoji_09);
        emojiMap.put("[羞涩亲亲]", R.mipmap.emoji_10);
        emojiMap.put("[微笑亲亲]", R.mipmap.emoji_12);
        emojiMap.put("[单眼吐舌]", R.mipmap.emoji_13);
        emojiMap.put("[眯眼吐舌]", R.mipmap.emoji_14);
        emojiMap.put("[吐舌]", R.mipmap.emoji_15);
        emojiMap.put("[脸红]", R.mipmap.emoji_16);
        emojiMap.put("[嘻嘻]", R.mipmap.emoji_17);
        emojiMap.put("[失望]", R.mipmap.emoji_18);
        emojiMap.put("[聚会笑脸]", R.mipmap.emoji_19);
        emojiMap.put("[不高兴]", R.mipmap.emoji_20);
        emojiMap.put("[丧]", R.mipmap.emoji_21);
        emojiMap.put("[痛苦]", R.mipmap.emoji_22);
        emojiMap.put("[哭]", R.mipmap.emoji_23);
        emojiMap.put("[失望但如释重负]", R.mipmap.emoji_27);
        emojiMap.put("[苦笑]", R.mipmap.emoji_29);
        emojiMap.put("[汗]", R.mipmap.emoji_30);
        emojiMap.put("[累死了]", R.mipmap.emoji_31);
        emojiMap.put("[累]", R.mipmap.emoji_32);
        emojiMap.put("[害怕]", R.mipmap.emoji_33);
        emojiMap.put("[吓死了]", R.mipmap.emoji_34);
        emojiMap.put("[生气]", R.mipmap.emoji_35);
        emojiMap.put("[怒火中烧]", R.mipmap.emoji_36);
        emojiMap.put("[困惑]", R.mipmap.emoji_38);
        emojiMap.put("[斜眼笑]", R.mipmap.emoji_39);
        emojiMap.put("[好吃]", R.mipmap.emoji_40);
        emojiMap.put("[感冒]", R.mipmap.emoji_41);
        emojiMap.put("[墨镜笑脸]", R.mipmap.emoji_42);
        emojiMap.put("[睡觉]", R.mipmap.emoji_43);
        emojiMap.put("[头昏眼花]", R.mipmap.emoji_44);
        emojiMap.put("[头昏]", R.mipmap.emoji_45);
        emojiMap.put("[担心]", R.mipmap.emoji_46);
        emojiMap.put("[啊]", R.mipmap.emoji_47);
        emojiMap.put("[极度痛苦]", R.mipmap.emoji_48);
        emojiMap.put("[恶魔微笑]", R.mipmap.emoji_49);
        emojiMap.put("[生气的恶魔]", R.mipmap.emoji_50);
        emojiMap.put("[吃惊]", R.mipmap.emoji_51);
        emojiMap.put("[龇牙咧嘴]", R.mipmap.emoji_52);
        emojiMap.put("[冷漠]", R.mipmap.emoji_53);
        emojiMap.put("[困扰]", R.mipmap.emoji_54);
        emojiMap.put("[缄默]", R.mipmap.emoji_55);
        emojiMap.put("[沉默]", R.mipmap.emoji_56);
        emojiMap.put("[微笑天使]", R.mipmap.emoji_57);
        emojiMap.put("[拇指向上]", R.mipmap.emoji_60);
        emojiMap.put("[拇指向下]", R.mipmap.emoji_61);
        emojiMap.put("[出拳]", R.mipmap.emoji_63);
        emojiMap.put("[举起拳头]", R.mipmap.emoji_64);
        emojiMap.put("[胜利手势]", R.mipmap.emoji_65);
        emojiMap.put("[挥手]", R.mipmap.emoji_66);
        emojiMap.put("[举起手]", R.mipmap.emoji_67);
        emojiMap.put("[张开双手]", R.mipmap.emoji_68);
        emojiMap.put("[反手食指向上指]", R.mipmap.emoji_69);
        emojiMap.put("[反手食指向下指]", R.mipmap.emoji_70);
        emojiMap.put("[反手食指向右指]", R.mipmap.emoji_71);
        emojiMap.put("[反手食指向左指]", R.mipmap.emoji_72);
        emojiMap.put("[举双手]", R.mipmap.emoji_73);
        emojiMap.put("[双手合十]", R.mipmap.emoji_74);
        emojiMap.put("[失职向上指]", R.mipmap.emoji_75);
        emojiMap.put("[肌肉]", R.mipmap.emoji_77);
        emojiMap.put("[黄心]", R.mipmap.emoji_78);
        emojiMap.put("[蓝心]", R.mipmap.emoji_79);
        emojiMap.put("[绿心]", R.mipmap.emoji_80);
        emojiMap.put("[红心]", R.mipmap.emoji_81);
        emojiMap.put("[搏动的心]", R.mipmap.emoji_83);
        emojiMap.put("[心跳]", R.mipmap.emoji_84);
        emojiMap.put("[两颗心]", R.mipmap.emoji_85);
        emojiMap.put("[闪亮的心]", R.mipmap.emoji_86);
        emojiMap.put("[舞动的心]", R.mipmap.emoji_87);
        emojiMap.put("[心中箭了]", R.mipmap.emoji_88);
        emojiMap.put("[情书]", R.mipmap.emoji_89);
        emojiMap.put("[唇印]", R.mipmap.emoji_90);
        emojiMap.put("[钻石]", R.mipmap.emoji_92);
        emojiMap.put("[话语气泡]", R.mipmap.emoji_93);
        emojiMap.put("[脚印]", R.mipmap.emoji_94);
        emojiMap.put("[捂嘴]", R.mipmap.emoji_95);
        emojiMap.put("[台球]", R.mipmap.emoji_98);
        emojiMap.put("[刀叉]", R.mipmap.emoji_100);
        emojiMap.put("[葡萄]", R.mipmap.emoji_101);
        emojiMap.put("[汉堡]", R.mipmap.emoji_102);
        emojiMap.put("[高铁]", R.mipmap.emoji_103);
        emojiMap.put("[冰淇淋]", R.mipmap.emoji_104);
        emojiMap.put("[警车]", R.mipmap.emoji_106);
        emojiMap.put("[鸡腿]", R.mipmap.emoji_107);
        emojiMap.put("[导弹]", R.mipmap.emoji_108);
        emojiMap.put("[棒球]", R.mipmap.emoji_110);
        emojiMap.put("[圆筒冰激凌]", R.mipmap.emoji_111);
        emojiMap.put("[面条]", R.mipmap.emoji_112);
        emojiMap.put("[垒球]", R.mipmap.emoji_116);
        emojiMap.put("[自行车]", R.mipmap.emoji_118);
        emojiMap.put("[生日蛋糕]", R.mipmap.emoji_119);
        emojiMap.put("[巴士]", R.mipmap.emoji_120);
        emojiMap.put("[干杯]", R.mipmap.emoji_121);
        emojiMap.put("[碰杯]", R.mipmap.emoji_122);
        emojiMap.put("[多云]", R.mipmap.emoji_123);
        emojiMap.put("[电视机]", R.mipmap.emoji_124);
        emojiMap.put("[晴转云]", R.mipmap.emoji_125);
        emojiMap.put("[电话]", R.mipmap.emoji_127);
        emojiMap.put("[云朵]", R.mipmap.emoji_128);
        emojiMap.put("[高压]", R.mipmap.emoji_129);
        emojiMap.put("[现金]", R.mipmap.emoji_130);
        emojiMap.put("[药丸]", R.mipmap.emoji_131);
        emojiMap.put("[香烟]", R.mipmap.emoji_132);
        emojiMap.put("[打板]", R.mipmap.emoji_133);
        emojiMap.put("[大便]", R.mipmap.emoji_135);

        // Second group, mapped to the face1_ drawables in a gapless 000..143 sequence. Its keys
        // share the one table with the first group, so a token resolves the same way no matter
        // which set it came from.
        emojiMap.put("[微笑]", R.mipmap.face1_000);
        emojiMap.put("[撇嘴]", R.mipmap.face1_001);
        emojiMap.put("[色]", R.mipmap.face1_002);
        emojiMap.put("[发呆]", R.mipmap.face1_003);
        emojiMap.put("[得意]", R.mipmap.face1_004);
        emojiMap.put("[流泪]", R.mipmap.face1_005);
        emojiMap.put("[害羞]", R.mipmap.face1_006);
        emojiMap.put("[闭嘴]", R.mipmap.face1_007);
        emojiMap.put("[睡]", R.mipmap.face1_008);
        emojiMap.put("[大哭]", R.mipmap.face1_009);
        emojiMap.put("[尴尬]", R.mipmap.face1_010);
        emojiMap.put("[发怒]", R.mipmap.face1_011);
        emojiMap.put("[调皮]", R.mipmap.face1_012);
        emojiMap.put("[呲牙]", R.mipmap.face1_013);
        emojiMap.put("[惊讶]", R.mipmap.face1_014);
        emojiMap.put("[难过]", R.mipmap.face1_015);
        emojiMap.put("[酷]", R.mipmap.face1_016);
        emojiMap.put("[冷汗]", R.mipmap.face1_017);
        emojiMap.put("[抓狂]", R.mipmap.face1_018);
        emojiMap.put("[吐]", R.mipmap.face1_019);
        emojiMap.put("[偷笑]", R.mipmap.face1_020);
        emojiMap.put("[可爱]", R.mipmap.face1_021);
        emojiMap.put("[白眼]", R.mipmap.face1_022);
        emojiMap.put("[傲慢]", R.mipmap.face1_023);
        emojiMap.put("[饥饿]", R.mipmap.face1_024);
        emojiMap.put("[困]", R.mipmap.face1_025);
        emojiMap.put("[惊恐]", R.mipmap.face1_026);
        emojiMap.put("[流汗]", R.mipmap.face1_027);
        emojiMap.put("[憨笑]", R.mipmap.face1_028);
        emojiMap.put("[装逼]", R.mipmap.face1_029);
        emojiMap.put("[奋斗]", R.mipmap.face1_030);
        emojiMap.put("[咒骂]", R.mipmap.face1_031);
        emojiMap.put("[疑问]", R.mipmap.face1_032);
        emojiMap.put("[嘘]", R.mipmap.face1_033);
        emojiMap.put("[晕]", R.mipmap.face1_034);
        emojiMap.put("[折磨]", R.mipmap.face1_035);
        emojiMap.put("[衰]", R.mipmap.face1_036);
        emojiMap.put("[骷髅]", R.mipmap.face1_037);
        emojiMap.put("[敲打]", R.mipmap.face1_038);
        emojiMap.put("[再见]", R.mipmap.face1_039);
        emojiMap.put("[擦汗]", R.mipmap.face1_040);
        emojiMap.put("[抠鼻]", R.mipmap.face1_041);
        emojiMap.put("[鼓掌]", R.mipmap.face1_042);
        emojiMap.put("[糗大了]", R.mipmap.face1_043);
        emojiMap.put("[坏笑]", R.mipmap.face1_044);
        emojiMap.put("[左哼哼]", R.mipmap.face1_045);
        emojiMap.put("[右哼哼]", R.mipmap.face1_046);
        emojiMap.put("[哈欠]", R.mipmap.face1_047);
        emojiMap.put("[鄙视]", R.mipmap.face1_048);
        emojiMap.put("[委屈]", R.mipmap.face1_049);
        emojiMap.put("[快哭了]", R.mipmap.face1_050);
        emojiMap.put("[阴险]", R.mipmap.face1_051);
        emojiMap.put("[亲亲]", R.mipmap.face1_052);
        emojiMap.put("[吓]", R.mipmap.face1_053);
        emojiMap.put("[可怜]", R.mipmap.face1_054);
        emojiMap.put("[摸鱼]", R.mipmap.face1_055);
        emojiMap.put("[菜刀]", R.mipmap.face1_056);
        emojiMap.put("[西瓜]", R.mipmap.face1_057);
        emojiMap.put("[啤酒]", R.mipmap.face1_058);
        emojiMap.put("[篮球]", R.mipmap.face1_059);
        emojiMap.put("[乒乓]", R.mipmap.face1_060);
        emojiMap.put("[咖啡]", R.mipmap.face1_061);
        emojiMap.put("[饭]", R.mipmap.face1_062);
        emojiMap.put("[猪头]", R.mipmap.face1_063);
        emojiMap.put("[玫瑰]", R.mipmap.face1_064);
        emojiMap.put("[凋谢]", R.mipmap.face1_065);
        emojiMap.put("[示爱]", R.mipmap.face1_066);
        emojiMap.put("[爱心]", R.mipmap.face1_067);
        emojiMap.put("[心碎]", R.mipmap.face1_068);
        emojiMap.put("[蛋糕]", R.mipmap.face1_069);
        emojiMap.put("[闪电]", R.mipmap.face1_070);
        emojiMap.put("[炸弹]", R.mipmap.face1_071);
        emojiMap.put("[刀]", R.mipmap.face1_072);
        emojiMap.put("[足球]", R.mipmap.face1_073);
        emojiMap.put("[瓢虫]", R.mipmap.face1_074);
        emojiMap.put("[便便]", R.mipmap.face1_075);
        emojiMap.put("[月亮]", R.mipmap.face1_076);
        emojiMap.put("[太阳]", R.mipmap.face1_077);
        emojiMap.put("[礼物]", R.mipmap.face1_078);
        emojiMap.put("[拥抱]", R.mipmap.face1_079);
        emojiMap.put("[赞]", R.mipmap.face1_080);
        emojiMap.put("[踩]", R.mipmap.face1_081);
        emojiMap.put("[握手]", R.mipmap.face1_082);
        emojiMap.put("[胜利]", R.mipmap.face1_083);
        emojiMap.put("[抱拳]", R.mipmap.face1_084);
        emojiMap.put("[勾引]", R.mipmap.face1_085);
        emojiMap.put("[拳头]", R.mipmap.face1_086);
        emojiMap.put("[差劲]", R.mipmap.face1_087);
        emojiMap.put("[爱你]", R.mipmap.face1_088);
        // ASCII-letter keys such as "[NO]" and "[OK]" are covered by the a-zA-Z part of the regex.
        // Lookup stays case-sensitive, so "[ok]" matches the pattern but is not in the table.
        emojiMap.put("[NO]", R.mipmap.face1_089);
        emojiMap.put("[OK]", R.mipmap.face1_090);
        emojiMap.put("[娃娃]", R.mipmap.face1_091);
        emojiMap.put("[人民币]", R.mipmap.face1_092);
        emojiMap.put("[招财猫]", R.mipmap.face1_093);
        emojiMap.put("[喜]", R.mipmap.face1_094);
        emojiMap.put("[鞭炮]", R.mipmap.face1_095);
        emojiMap.put("[灯笼]", R.mipmap.face1_096);
        emojiMap.put("[麻将]", R.mipmap.face1_097);
        // A mixed key like "[K歌]" still matches, because the regex character class allows ASCII
        // letters and CJK characters in any order.
        emojiMap.put("[K歌]", R.mipmap.face1_098);
        emojiMap.put("[购物]", R.mipmap.face1_099);
        emojiMap.put("[邮件]", R.mipmap.face1_100);
        emojiMap.put("[象棋]", R.mipmap.face1_101);
        emojiMap.put("[喝彩]", R.mipmap.face1_102);
        emojiMap.put("[祈祷]", R.mipmap.face1_103);
        emojiMap.put("[爆筋]", R.mipmap.face1_104);
        emojiMap.put("[棒棒糖]", R.mipmap.face1_105);
        emojiMap.put("[喝奶]", R.mipmap.face1_106);
        emojiMap.put("[拉面]", R.mipmap.face1_107);
        emojiMap.put("[香蕉]", R.mipmap.face1_108);
        emojiMap.put("[飞机]", R.mipmap.face1_109);
        emojiMap.put("[汽车]", R.mipmap.face1_110);
        emojiMap.put("[火车向西]", R.mipmap.face1_111);
        emojiMap.put("[火车车厢]", R.mipmap.face1_112);
        emojiMap.put("[火车向东]", R.mipmap.face1_113);
        emojiMap.put("[云]", R.mipmap.face1_114);
        emojiMap.put("[雨]", R.mipmap.face1_115);
        emojiMap.put("[钞票]", R.mipmap.face1_116);
        emojiMap.put("[熊猫]", R.mipmap.face1_117);
        emojiMap.put("[灯泡]", R.mipmap.face1_118);
        emojiMap.put("[风车]", R.mipmap.face1_119);
        emojiMap.put("[闹钟]", R.mipmap.face1_120);
        emojiMap.put("[雨伞]", R.mipmap.face1_121);
        emojiMap.put("[气球]", R.mipmap.face1_122);
        emojiMap.put("[钻戒]", R.mipmap.face1_123);
        emojiMap.put("[沙发]", R.mipmap.face1_124);
        emojiMap.put("[卷纸]", R.mipmap.face1_125);
        emojiMap.put("[药]", R.mipmap.face1_126);
        emojiMap.put("[手枪]", R.mipmap.face1_127);
        emojiMap.put("[青蛙]", R.mipmap.face1_128);
        emojiMap.put("[无眼笑]", R.mipmap.face1_129);
        emojiMap.put("[请]", R.mipmap.face1_130);
        emojiMap.put("[哦]", R.mipmap.face1_131);
        emojiMap.put("[狂笑]", R.mipmap.face1_132);
        emojiMap.put("[睁眼]", R.mipmap.face1_133);
        emojiMap.put("[无语]", R.mipmap.face1_134);
        emojiMap.put("[敬礼]", R.mipmap.face1_135);
        emojiMap.put("[闹铃]", R.mipmap.face1_136);
        emojiMap.put("[图钉]", R.mipmap.face1_137);
        emojiMap.put("[锁]", R.mipmap.face1_138);
        emojiMap.put("[禁止]", R.mipmap.face1_139);
        emojiMap.put("[同意]", R.mipmap.face1_140);
        emojiMap.put("[取消]", R.mipmap.face1_141);
        emojiMap.put("[笑哭]", R.mipmap.face1_142);
        emojiMap.put("[捂脸]", R.mipmap.face1_143);
    }

    /**
     * 获取文本中的表情
     */
    public static SpannableString getEmojiString(Context context, String content) {
        // The spans are attached to this copy of the text and it is returned. The Matcher reads
        // the same object, and adding spans does not change its characters, so match offsets stay
        // valid during the loop.
        SpannableString spannableString = new SpannableString(content);
        // The pattern is compiled anew on each call rather than kept in a static field. The result
        // is the same each time.
        Pattern pattern = Pattern.compile(EMOJI);
        Matcher matcher = pattern.matcher(spannableString);
        // find() moves left to right without overlap. For "[[微笑]" the first "[" cannot start a
        // match, because the next character is "[", not a letter. Scanning then resumes at index 1
        // and matches "[微笑]".
        while (matcher.find()) {
            // group() is the whole match with its brackets, which is the exact form of the table
            // keys.
            String key = matcher.group();
            // Tokens that fit the pattern but are not in the table, e.g. "[abc]", are left as
            // plain text with no span.
            if (emojiMap.containsKey(key)) {
                // getDrawable needs a Context to resolve the resource id against the app's
                // resources and theme. The value comes from emojiMap.get, which is non-null here
                // because containsKey just passed.
                Drawable drawable = ContextCompat.getDrawable(context, emojiMap.get(key));
                // An ImageSpan draws its drawable at that drawable's bounds, so they must be set
                // before use. Here they are a fixed 60 by 60 pixels, with no scaling for screen
                // density or text size.
                drawable.setBounds(0, 0, 60, 60);
                // start() and end() give a half-open range. In "hi[微笑]ok" the match runs from 2 to
                // 6, so characters 2..5, the brackets included, are replaced on screen by one
                // image. INCLUSIVE_EXCLUSIVE makes text inserted at index 2 fall inside the span,
                // while text inserted at 6 stays outside it.
                spannableString.setSpan(new ImageSpan(drawable), matcher.start(), matcher.end(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        // If there are no matches, or no known tokens, the result holds the same characters as
        // content with no spans.
        return spannableString;
    }

    /**
     * Returns the live static map itself, not a copy. Any put or remove a caller makes changes
     * what getEmojiString recognises for every later call.
     */
    public static Map<String, Integer> getEmojiMap() {
        return emojiMap;
    }
}
