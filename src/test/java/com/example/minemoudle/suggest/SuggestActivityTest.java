// Feedback from the Me menu (wisdomchat://mine/suggest): nothing typed or picked is refused; the text and the
// chosen pictures go to the mail app, addressed and titled as the config's feedback setting says.
package com.example.minemoudle.suggest;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.MimeTypeMap;

import androidx.recyclerview.widget.RecyclerView;

import com.example.minemoudle.R;
import com.example.myapplication.JobTestSupport;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class SuggestActivityTest {

    @BeforeClass
    public static void up() throws Exception {
        JobTestSupport.servers();
    }

    @AfterClass
    public static void down() throws Exception {
        JobTestSupport.stopServers();
    }

    @Test
    public void feedbackOpensTheMailAppWithTextAndPictures() throws Exception {
        JobTestSupport.processStart();
        JobTestSupport.splashConfig();
        SuggestActivity suggest = JobTestSupport.openLink(SuggestActivity.class, "wisdomchat://mine/suggest");
        View root = suggest.getWindow().getDecorView();
        RecyclerView grid = suggest.viewDataBinding.recycleview;
        assertEquals("意见反馈", suggest.viewDataBinding.titleBar.getTitle().getText().toString());

        suggest.viewDataBinding.etContent.setText("   ");
        JobTestSupport.clickText(root, "提交");
        JobTestSupport.idle(100);
        assertEquals("请输入您的意见", ShadowToast.getTextOfLatestToast());
        assertFalse(suggest.isFinishing());

        // two pictures through the add tile, then the first deleted
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("png", "image/png");
        for (String name : new String[]{"fb1.png", "fb2.png"}) {
            File png = new File(suggest.getCacheDir(), name);
            ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", png);
            JobTestSupport.clickRow(grid, grid.getAdapter().getItemCount() - 1);
            Intent pick = shadowOf(suggest).getNextStartedActivity();
            shadowOf(suggest).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        }
        assertEquals(3, grid.getAdapter().getItemCount());
        // a picture opens nothing (only the add tile opens the picker)
        JobTestSupport.clickRow(grid, 0);
        assertNull(shadowOf(suggest).getNextStartedActivity());
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_del).performClick();
        assertEquals(2, grid.getAdapter().getItemCount());

        suggest.viewDataBinding.etContent.setText("消息提醒太频繁");
        JobTestSupport.clickText(root, "提交");
        Intent chooser = shadowOf(suggest).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertArrayEquals(new String[]{"feedback@stand.in"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("意见反馈", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("消息提醒太频繁", mail.getStringExtra(Intent.EXTRA_TEXT));
        ArrayList<Uri> pictures = mail.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(1, pictures.size());
        assertTrue(pictures.get(0).toString(), pictures.get(0).getPath().endsWith("/fb2.png"));
        assertTrue(suggest.isFinishing());
    }
}
