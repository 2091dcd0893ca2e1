package frametest.com.myapplication;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import frametest.com.myapplication.databinding.ActivityMainBindingImpl;
import frametest.com.myapplication.databinding.BottomPlayerBindingImpl;
import frametest.com.myapplication.databinding.HomeFragmentBindingImpl;
import frametest.com.myapplication.databinding.MoreMusicCastBindingImpl;
import frametest.com.myapplication.databinding.RecycleviewItemBindingImpl;
import frametest.com.myapplication.databinding.RowEpisodeBindingImpl;
import frametest.com.myapplication.databinding.SearchFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps inflated layouts to their androidx data binding classes. A layout resource id is first
 * turned into a small local index, then the root view's tag, which must equal "layout/<name>_0",
 * selects the binding to construct. getLayoutId maps a tag string back to a resource id, and
 * convertBrIdToString names binding variable ids, of which only _all exists. Layouts not listed
 * here yield null or 0, and collectDependencies adds the library's base adapters mapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout is not one of these seven.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_BOTTOMPLAYER = 2;

  private static final int LAYOUT_HOMEFRAGMENT = 3;

  private static final int LAYOUT_MOREMUSICCAST = 4;

  private static final int LAYOUT_RECYCLEVIEWITEM = 5;

  private static final int LAYOUT_ROWEPISODE = 6;

  private static final int LAYOUT_SEARCHFRAGMENT = 7;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(frametest.com.myapplication.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(frametest.com.myapplication.R.layout.bottom_player, LAYOUT_BOTTOMPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(frametest.com.myapplication.R.layout.home_fragment, LAYOUT_HOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(frametest.com.myapplication.R.layout.more_music_cast, LAYOUT_MOREMUSICCAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(frametest.com.myapplication.R.layout.recycleview_item, LAYOUT_RECYCLEVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(frametest.com.myapplication.R.layout.row_episode, LAYOUT_ROWEPISODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(frametest.com.myapplication.R.layout.search_fragment, LAYOUT_SEARCHFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.home_fragment maps to 3 and selects the HomeFragmentBindingImpl case
    // if the tag matches.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag fails loudly instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // Each layout has only the _0 variant; any other tag, such as another layout's, throws
          // IllegalArgumentException.
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMPLAYER: {
          if("layout/bottom_player_0".equals(tag)) {
            return new BottomPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_player is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENT: {
          if("layout/home_fragment_0".equals(tag)) {
            return new HomeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MOREMUSICCAST: {
          if("layout/more_music_cast_0".equals(tag)) {
            return new MoreMusicCastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for more_music_cast is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLEVIEWITEM: {
          if("layout/recycleview_item_0".equals(tag)) {
            return new RecycleviewItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycleview_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWEPISODE: {
          if("layout/row_episode_0".equals(tag)) {
            return new RowEpisodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_episode is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHFRAGMENT: {
          if("layout/search_fragment_0".equals(tag)) {
            return new SearchFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids outside the lookup.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Unknown tags give 0, the same as a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered; any other id returns null from the SparseArray.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Adds the data binding library's own mapper, so its lookups run alongside this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings that getDataBinder checks, so the two directions stay
     * consistent.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/activity_main_0", frametest.com.myapplication.R.layout.activity_main);
      sKeys.put("layout/bottom_player_0", frametest.com.myapplication.R.layout.bottom_player);
      sKeys.put("layout/home_fragment_0", frametest.com.myapplication.R.layout.home_fragment);
      sKeys.put("layout/more_music_cast_0", frametest.com.myapplication.R.layout.more_music_cast);
      sKeys.put("layout/recycleview_item_0", frametest.com.myapplication.R.layout.recycleview_item);
      sKeys.put("layout/row_episode_0", frametest.com.myapplication.R.layout.row_episode);
      sKeys.put("layout/search_fragment_0", frametest.com.myapplication.R.layout.search_fragment);
    }
  }
}
