/*
 * Checks two model rules without any screen: how RadioList turns a served category string into the
 * category it reports, and that an EpisodeVideos parsed by Gson from ram_serials.json in the
 * StubServers data directory comes back through an Android Parcel with its fields and SerialList
 * entries intact, both with and without width and height.
 */
package frametest.com.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Parcel;

import com.google.gson.Gson;

import frametest.com.myapplication.ControllView.MusicModel.RadioList;
import frametest.com.myapplication.ControllView.SerialModel.EpisodeVideos;
import frametest.com.myapplication.Utility.UtilityClass;

import java.nio.file.Files;
import java.util.Date;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import servers.StubServers;

public class ModelRulesTest extends AppRun {

    /**
     * Sets a served string on a fresh RadioList and reads back what the getter reports, so each
     * assertion checks setCat and getCat together.
     */
    private static String cat(String served) {
        RadioList radio = new RadioList();
        radio.setCat(served);
        return radio.getCat();
    }

    // RadioList maps the served categories to Bollywood/Devotional, whole string, any case.
    @Test
    public void radioCategoryMapping() {
        assertEquals("Bollywood", cat(null));
        assertEquals("Bollywood", cat(""));
        assertEquals("Bollywood", cat("hindi,WEB"));
        assertEquals("Bollywood", cat("Hindi,Bollywood,Web"));
        // Devotional anywhere in the list wins over Bollywood, even when Bollywood comes first.
        assertEquals("Devotional", cat("Hindi,Devotional"));
        assertEquals("Devotional", cat("Hindi,Bollywood,Devotional"));
        // A separator followed by a space is not treated like the bare comma cases, so that string
        // comes back unchanged, as does a single unmapped category such as Bhojpuri.
        assertEquals("Hindi, Bollywood", cat("Hindi, Bollywood"));
        assertEquals("Bhojpuri", cat("Bhojpuri"));
    }

    /**
     * The Parcel is rewound to position 0 after writing so CREATOR reads from the start; it is
     * recycled only once the copy has been built.
     */
    private static EpisodeVideos roundTrip(EpisodeVideos served) {
        Parcel parcel = Parcel.obtain();
        served.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        EpisodeVideos back = EpisodeVideos.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return back;
    }

    // EpisodeVideos (the served serial row) survives a Parcel round trip with its SerialList
    // entries, also without a size.
    @Test
    public void episodeVideosParcelRoundTrip() throws Exception {
        String json = new String(Files.readAllBytes(StubServers.dataDir().resolve("ram_serials.json")), "UTF-8");
        EpisodeVideos served = new Gson().fromJson(json, EpisodeVideos.class);
        // Round is cleared first so its null path is checked alongside the width 110 and height
        // 150 that the JSON supplies.
        served.setRound(null);
        EpisodeVideos back = roundTrip(served);
        assertEquals(true, back.getActive());
        assertEquals(110, (int) back.getWidth());
        assertEquals(150, (int) back.getHeight());
        assertNull(back.getRound());
        assertEquals(3, back.getSerialList().size());
        assertEquals("PLstubSerialLakshman", back.getSerialList().get(2).getVideosListId());
        assertEquals("http://127.0.0.1:18081/img/serial_lakshman.png", back.getSerialList().get(2).getThumbnail());

        // Second pass: with width and height also null, those fields read back as null and the
        // three list entries still come back.
        served.setWidth(null);
        served.setHeight(null);
        back = roundTrip(served);
        assertNull(back.getWidth());
        assertNull(back.getHeight());
        assertEquals(3, back.getSerialList().size());
    }
}
