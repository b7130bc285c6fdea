/*
 * Exercises ItemClickDispatcher with the two targets picked by its first constructor argument: 1
 * with a dropdown popup and 2 with a SearchView. Each test builds its target, records clicks
 * through a listener, calls onItemClick directly and checks which position reached that listener.
 * The popup test also checks that the popup closes after the click is forwarded.
 */
package app.clicks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.n0_2;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ItemClickDispatcherPopupTest {
    @Test
    public void dropdownClickForwardsToTheListAndDismisses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TextView anchor = new TextView(activity);
        activity.setContentView(anchor);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, new String[] {"a", "b", "c"});
        ListView list = new ListView(activity);
        list.setAdapter(adapter);
        List<Integer> clicked = new ArrayList<>();
        list.setOnItemClickListener((parent, view, position, id) -> clicked.add(position));
        // The popup's H and E are assigned by hand, next to setAdapter, so the popup holds the
        // same ListView and adapter whose listener the test watches.
        n0_2 popup = new n0_2(activity);
        popup.H = list;
        popup.E = adapter;
        popup.setAdapter(adapter);
        // The anchor was made the activity's content view first, so the popup drops down from a
        // view that is attached to a window.
        popup.setAnchorView(anchor);
        popup.show();
        assertTrue(popup.isShowing());

        // The row view is passed as null, so only position 2 and id 2 reach the list's listener,
        // which must record 2 and nothing else.
        new ItemClickDispatcher(1, popup).onItemClick(popup.getListView(), null, 2, 2L);

        assertEquals(List.of(2), clicked);
        assertFalse(popup.isShowing());
    }

    @Test
    public void suggestionClickReachesTheSearchViewsListener() {
        // AppCompat widgets need an AppCompat theme to inflate, hence the themed wrapper around
        // the application context.
        SearchView searchView = new SearchView(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat));
        List<Integer> clicked = new ArrayList<>();
        searchView.setOnSuggestionListener(new SearchView.OnSuggestionListener() {
            @Override public boolean onSuggestionSelect(int position) { return false; }
            // ArrayList.add always returns true, so each click is both recorded and reported as
            // handled.
            @Override public boolean onSuggestionClick(int position) { return clicked.add(position); }
        });

        // The parent and view are null here, so position 4 is the only input, and it must arrive
        // unchanged at onSuggestionClick.
        new ItemClickDispatcher(2, searchView).onItemClick(null, null, 4, 4L);

        assertEquals(List.of(4), clicked);
    }
}
