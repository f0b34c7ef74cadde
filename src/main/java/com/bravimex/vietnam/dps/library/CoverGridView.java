/*
 * Lays out library covers as a list whose rows are CoverAdapter cover groups, choosing the column
 * count from the measured width and the orientation. Construction injects the services, reads the
 * spacing and banner settings, and adds header views: an optional entitlement banner followed by a
 * spacer. The library model's changed signal is watched for sign-in changes, which show or hide
 * the banner on the UI thread. The handler is removed from that signal on detach and added again
 * on attach. Only a CoverAdapter is accepted as adapter, and it receives the spacing read from
 * attributes.
 */
package com.bravimex.vietnam.dps.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.bravimex.vietnam.dps.MainApplication;
import com.bravimex.vietnam.dps.R;
import com.bravimex.vietnam.dps.configuration.SettingsService;
import com.bravimex.vietnam.dps.library.model.LibraryModel;
import com.bravimex.vietnam.dps.model.Orientation;
import com.bravimex.vietnam.dps.model.PropertyChange;
import com.bravimex.vietnam.dps.signal.Signal;
import com.bravimex.vietnam.dps.utils.AssetUtils;
import com.bravimex.vietnam.dps.utils.DeviceUtils;

import java.util.List;

import javax.inject.Inject;

public class CoverGridView extends ListView {

    private int _verticalSpacing = 0;
    private int _horizontalSpacing = 0;
    /**
     * Ratio of the screen's horizontal pixels per inch to the 160 dpi baseline, used to turn
     * measured pixels into density-independent widths.
     */
    private float _dpiMultiplier;
    @Inject
    DeviceUtils _deviceUtils;
    @Inject
    LibraryModel _libraryModel;
    @Inject
    SettingsService _settingsService;
    @Inject
    AssetUtils _assetUtils;
    private CoverAdapter _adapter;
    /**
     * Boxed so it can hold null, which canShowEntitlementBanner treats as auto-hide being off.
     */
    private Boolean _bannerAutoHide;
    private boolean _bannerAvailable = false;
    private Context _context;
    private AttributeSet _attrs;
    private EntitlementBannerView _entitlementBanner;

    public CoverGridView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        ((MainApplication) context.getApplicationContext()).getApplicationGraph().inject(this);
        _context = context;
        _attrs = attrs;
        // Injection must come first, because processAttributes reads the settings and asset
        // services and the header setup depends on them.
        processAttributes();
        // At 320 horizontal dpi the multiplier is 2, so a 1200-pixel width is treated as 600 in
        // onMeasure.
        _dpiMultiplier = getResources().getDisplayMetrics().xdpi / DisplayMetrics.DENSITY_DEFAULT;
        _libraryModel.getChangedSignal().add(_changeHandler);
    }

    public CoverGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        ((MainApplication) context.getApplicationContext()).getApplicationGraph().inject(this);
        _context = context;
        _attrs = attrs;
        processAttributes();
        _dpiMultiplier = getResources().getDisplayMetrics().xdpi / DisplayMetrics.DENSITY_DEFAULT;
        _libraryModel.getChangedSignal().add(_changeHandler);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        _libraryModel.getChangedSignal().add(_changeHandler);
    }

    @Override
    protected void onDetachedFromWindow() {
        // The model outlives the screen; a detached grid stops following it until it is attached
        // again.
        _libraryModel.getChangedSignal().remove(_changeHandler);
        super.onDetachedFromWindow();
    }

    private void processAttributes(){
        // The banner settings and spacing are read before addHeaders, which uses them to decide on
        // the banner and to size the spacer header.
        _bannerAutoHide = _settingsService.getBoolean("AutoHideEntitlementBanner");
        _bannerAvailable = _assetUtils.evaluateBannerAvailability();
        TypedArray typedArray = _context.obtainStyledAttributes(_attrs, R.styleable.CoverGridView);
        _horizontalSpacing = typedArray.getDimensionPixelOffset(R.styleable.CoverGridView_android_horizontalSpacing, 0);
        _verticalSpacing = typedArray.getDimensionPixelOffset(R.styleable.CoverGridView_android_verticalSpacing, 0);

        addHeaders();
        typedArray.recycle();
    }

    @Override
    public void setAdapter(final ListAdapter adapter) {
        // Any other adapter, null included, is ignored and the list keeps its previous adapter;
        // spacing is handed over before the list starts asking for rows.
        if (adapter instanceof CoverAdapter) {
            ((CoverAdapter) adapter).setSpacing(_horizontalSpacing, _verticalSpacing);
            super.setAdapter(adapter);
            _adapter = (CoverAdapter) adapter;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Width is in density-independent units: at 600, portrait picks 3 columns and landscape
        // picks 4. Landscape never drops below 2 columns, and portrait never drops below 1.
        float width = getMeasuredWidth() / _dpiMultiplier;
        if (_adapter != null) {
            if (_deviceUtils.getCurrentOrientation() == Orientation.PORTRAIT) {
                if (width < 300) {
                    _adapter.setNumColumns(1);
                } else if (width < 512) {
                    _adapter.setNumColumns(2);
                } else if (width < 1024) {
                    _adapter.setNumColumns(3);
                } else {
                    _adapter.setNumColumns(4);
                }
            } else {
                if (width < 400) {
                    _adapter.setNumColumns(2);
                } else if (width < 500) {
                    _adapter.setNumColumns(3);
                } else if (width < 700) {
                    _adapter.setNumColumns(4);
                } else if (width < 1024) {
                    _adapter.setNumColumns(5);
                }
                else {
                    _adapter.setNumColumns(6);
                }
            }
        }
    }
    
    private void addHeaders(){
    	addEntitlementBanner();

        View listHeader = new View(getContext());
        // The spacer's height equals the vertical spacing, so the first row sits that far below
        // the banner or the top; with zero spacing the spacer has zero height.
        LayoutParams  params = new LayoutParams(LayoutParams.FILL_PARENT, _verticalSpacing);
        listHeader.setLayoutParams(params);
        addHeaderView(listHeader);
    }
    
    private boolean entitlementBannerConfigured(){
        // The banner exists only when the assets make it available and isAdobeContentViewer() is
        // false.
        return _bannerAvailable && !_settingsService.isAdobeContentViewer();
    }
    
    private void addEntitlementBanner(){
        if (entitlementBannerConfigured()){
            LayoutInflater inflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated without a parent. The header added is the layout root, while visibility is
            // toggled on the entitlement_banner view inside it, which starts GONE.
            View bannerView = inflater.inflate(R.layout.library_entitlement_banner, null);
            _entitlementBanner = bannerView.findViewById(R.id.entitlement_banner);
            _entitlementBanner.setVisibility(View.GONE);
            addHeaderView(bannerView);
            if (canShowEntitlementBanner()){
                _entitlementBanner.setVisibility(View.VISIBLE);
            }
        }
    }
    
    private boolean canShowEntitlementBanner(){
        // Shown when the reader is not signed in, or when auto-hide is unset or false, so a
        // signed-in reader with AutoHideEntitlementBanner true sees no banner.
        return entitlementBannerConfigured() && (!_libraryModel.isSignedIn() || _bannerAutoHide == null || !_bannerAutoHide);
    }
    
    private boolean isShowingEntitlementBanner(){
        // This and canShowEntitlementBanner are both false while the banner is not configured, so
        // the change handler posts nothing in that case.
        return entitlementBannerConfigured() && _entitlementBanner.getVisibility() != View.GONE;
    }
    
    private final Signal.Handler<List<PropertyChange<LibraryModel>>> _changeHandler = new Signal.Handler<List<PropertyChange<LibraryModel>>>() {

        @Override
        public void onDispatch(List<PropertyChange<LibraryModel>> signalSource) {
            for (PropertyChange<LibraryModel> propertyChange : signalSource) {
                if (propertyChange.getPropertyName().equals("isSignedIn")){
                    // Work is posted only when wanted and current visibility differ. post moves
                    // the change onto the view's UI thread, and the check is repeated when the
                    // runnable runs.
                    if (canShowEntitlementBanner() != isShowingEntitlementBanner()){
                        post(new Runnable(){

                            @Override
                            public void run() {
                                _entitlementBanner.setVisibility(canShowEntitlementBanner() ? View.VISIBLE : View.GONE);
                            }});
                        
                    } 
                }
            }
        }

    };
}
