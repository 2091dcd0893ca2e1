package frametest.com.myapplication.Section;

/**
 * The loading row shown at the bottom of the home list while the extra playlists load: the
 * vertical loading section under the name HomeFragment uses.
 */
public class HeaderLoadMoreBottom extends VerticleDefaultBottom {
}
