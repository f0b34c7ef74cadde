/*
 * Turns the flat list of displayable folios into grid rows for a list view. Each row is a
 * CoverGroup of _numColumns cover views, so row counts, items and views come from dividing folio
 * positions by the column count. The view model's changed signal feeds new lists through
 * setFolioList, which swaps them in on the UI thread. Filtering only asks the view model to
 * recompute, and the adapter sees a new list only when that signal fires. The grid view sets the
 * column count and spacing.
 */
package com.bravimex.vietnam.dps.library;

import android.app.Activity;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import com.bravimex.vietnam.dps.library.model.LibraryViewModel;
import com.bravimex.vietnam.dps.library.preview.FolioPreviewProvider;
import com.bravimex.vietnam.dps.library.preview.PreviewLoadPriority;
import com.bravimex.vietnam.dps.model.Folio;
import com.bravimex.vietnam.dps.signal.Signal;

import java.util.List;

public class CoverAdapter extends BaseAdapter implements Filterable {

    private List<Folio> _folioList = null;
    FolioPreviewProvider _previewProvider;
    private final Activity _activity;
    private CoverFilter _coverFilter = null;
    private LibraryViewModel _libraryViewModel;
    private final Signal.Handler<Void> _changeHandler;
    private final PreviewLoadPriority.PreviewLoadPriorityGenerator _loadPriorityGenerator;

    private int _numColumns = 1;
    private int _horizontalSpacing;
    private int _verticalSpacing;

    public CoverAdapter(Activity activity, final LibraryViewModel libraryViewModel, FolioPreviewProvider previewProvider, List<Folio> folioList) {
        super();
        _previewProvider = previewProvider;
        _activity = activity;
        _folioList = folioList;
        _libraryViewModel = libraryViewModel;

        // Re-reads the displayable folios on each change, since the signal payload is Void.
        _changeHandler = new Signal.Handler<Void>() {
            @Override
            public void onDispatch(Void signalSource) {
                setFolioList(libraryViewModel.getDisplayableFolios());
            }
        };
        libraryViewModel.getChangedSignal().add(_changeHandler);
        _loadPriorityGenerator = new PreviewLoadPriority.PreviewLoadPriorityGenerator(PreviewLoadPriority.LoadReason.IN_VIEW);
    }

    /**
     * The list registers while it is attached to its window, so the adapter follows the view model
     * only while its screen is shown.
     */
    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        super.registerDataSetObserver(observer);
        _libraryViewModel.getChangedSignal().add(_changeHandler);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        super.unregisterDataSetObserver(observer);
        _libraryViewModel.getChangedSignal().remove(_changeHandler);
    }

    public void setNumColumns(int numColumns) {
        // Zero or negative counts are ignored, which keeps the divisions in getCount and getItem
        // defined; an unchanged count skips a needless relayout.
        if (numColumns > 0 && _numColumns != numColumns) {
            _numColumns = numColumns;
            notifyDataSetChanged();
        }
    }

    public void setSpacing(final int horizontalSpacing, final int verticalSpacing) {
        // Only cover groups created after this call get the new spacing; recycled groups keep
        // theirs.
        _verticalSpacing = verticalSpacing;
        _horizontalSpacing = horizontalSpacing;
    }

    @Override
    public int getCount() {
        // Rounds up so that a partial last row still counts: 7 folios in 3 columns give ceil(7/3)
        // = 3 rows.
        return (int) (_folioList == null ? 0 : Math.ceil((double)_folioList.size() / _numColumns));
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public Object getItem(final int position) {
        // For row 2 with 3 columns and 7 folios, start is 6 and end is min(9, 7) = 7, so the item
        // is a one-folio sublist.
        int startSelection = position * _numColumns;
        int endSelection = Math.min(startSelection + _numColumns, _folioList.size());
        return _folioList == null ? null
                : _folioList.subList(startSelection, endSelection);
    }

    @Override
    public long getItemId(final int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {

        CoverGroup coverGroup;
        // A recycled row is reused only if it has the current column count; after a column change
        // it would hold the wrong number of cover views.
        if (convertView instanceof CoverGroup && ((CoverGroup) convertView).getNumColumns() == _numColumns) {
            coverGroup = (CoverGroup) convertView;
        } else {
            coverGroup = new CoverGroup(_activity, _numColumns, _horizontalSpacing, _verticalSpacing, _loadPriorityGenerator, _previewProvider);
        }

        for (int i = 0; i < _numColumns; i += 1) {
            int positionInFolioList = _numColumns * position + i;
            CoverView coverView = coverGroup.getCoverView(i);
            // Slots past the end of the list in the last row are cleared: with 7 folios and 3
            // columns, row 2 puts folio 6 in slot 0 and sets slots 1 and 2 to null.
            if (positionInFolioList < _folioList.size()) {
                coverView.setFolio(_folioList == null ? null
                        : _folioList.get(positionInFolioList));
            } else {
                coverView.setFolio(null);
            }
        }
        return coverGroup;
    }

    private void setFolioList(final List<Folio> folioList) {
        // The swap and notify are posted to the UI thread, whatever thread the signal fires on; a
        // null list is dropped, and an equal list skips the notify.
        _activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (folioList != null && !folioList.equals(_folioList)) {
                    _folioList = folioList;
                    notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public Filter getFilter() {
        if (_coverFilter == null) {
            _coverFilter = new CoverFilter();
        }
        return _coverFilter;
    }

    private class CoverFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // Runs on the filter's worker thread. The result is null and publishResults does
            // nothing, because the adapter's list changes only through the view model's changed
            // signal.
            _libraryViewModel.updateDisplayableFolios();
            return null;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
        }
    }
}
