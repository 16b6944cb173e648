/*
 * Builds a two-state switch preference row, with no loading support, whose background and divider
 * depend on its position in a group. onCreateView inflates the row and its widget layout.
 * onBindView finds the switch by id, sets it to the stored checked value and attaches the shared
 * Listener, which sends each toggle through the change listener before saving it. It then applies
 * the background, the divider and optional link handling in the summary. Of the styling setters,
 * only setShowDivider and setDividerDrawable request a rebind.
 */
package com.heytap.nearx.theme1.android.preference;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.preference.SwitchPreference;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.heytap.nearx.theme1.com.color.support.util.NearDrawableCompatUtil;
import com.heytap.nearx.theme1.com.color.support.widget.Theme1Switch;
import com.brivozo.R;

/**
 * A SwitchPreference that provides a two-state toggleable option,
 * styled with a background and divider depending on its position in a group.
 */
public class Theme1SwitchPreference extends SwitchPreference {

	public CharSequence mSwitchOn;
	public CharSequence mSwitchOff;
	/**
	 * One instance is reused for every bound switch.
	 */
	public final Listener mListener = new Listener();
	public int mPostionInGroup = -1;
	public boolean mShowDivider = true;
	public boolean mIsGroupStyle = false;
	public Drawable mDividerDrawable;
	public boolean mIsEnableClickSpan;
	
	public static final int[] DRAWABLEIDS = {R.drawable.color_listitem_backgroud_head,
		R.drawable.color_listitem_backgroud_middle, R.drawable.color_listitem_backgroud_tail,
		R.drawable.color_listitem_backgroud_full};

	public static final int HEAD = 0;
	public static final int MIDDLE = 1;
	public static final int TAIL = 2;
	public static final int FULL = 3;

	public Theme1SwitchPreference(Context context) {
		this(context, null);
	}

	public Theme1SwitchPreference(Context context, AttributeSet attrs) {
		// Defaults to the platform switch preference style attribute.
		this(context, attrs, android.R.attr.switchPreferenceStyle);
	}

	public Theme1SwitchPreference(Context context, AttributeSet attrs, int defStyle) {
		this(context, attrs, defStyle, 0);
	}

	public Theme1SwitchPreference(Context context, AttributeSet attrs, int defStyle, int defStyleAttr) {
		super(context, attrs, defStyle);
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ColorPreference, defStyle, 0);
		// The position defaults to FULL when the attribute is absent.
		mPostionInGroup = a.getInt(R.styleable.ColorPreference_colorPreferencePosition, FULL);
		mShowDivider = a.getBoolean(R.styleable.ColorPreference_colorShowDivider, mShowDivider);
		// Group mode defaults to true, which selects the group selector background regardless of
		// position.
		mIsGroupStyle = a.getBoolean(R.styleable.ColorPreference_colorIsGroupMode, true);
		mDividerDrawable = NearDrawableCompatUtil.getDrawableCompat(context, a,
				R.styleable.ColorPreference_colorDividerDrawable);
		mIsEnableClickSpan = a.getBoolean(R.styleable.ColorPreference_colorEnalbeClickSpan, false);
		a.recycle();
	}

	public int getPositionStyle() {
		return mPostionInGroup;
	}

	@Override
	public void onBindView(View view) {
		// The switch is looked up on each bind and not cached, so no method outside binding can
		// reach it.
		View checkableView = view.findViewById(R.id.switchWidget);
		if (checkableView != null && checkableView instanceof Checkable) {
			final boolean isSwitchCompat = checkableView instanceof SwitchCompat;
			// Listeners are detached before setChecked so syncing to the stored value does not
			// reach the change listener.
			if (isSwitchCompat) {
				((SwitchCompat) checkableView).setOnCheckedChangeListener(null);
			}
			final boolean isColorSwitch = checkableView instanceof Theme1Switch;
			if (isColorSwitch) {
				((Theme1Switch) checkableView).setOnCheckedChangeListener(null);
			}

			((Checkable) checkableView).setChecked(isChecked());

			if (isSwitchCompat) {
				final SwitchCompat switchCompat = (SwitchCompat) checkableView;
				switchCompat.setTextOn(getSwitchTextOn());
				switchCompat.setTextOff(getSwitchTextOff());
				switchCompat.setOnCheckedChangeListener(mListener);
			}
			if (isColorSwitch) {
				Theme1Switch mColorSwitch = (Theme1Switch) checkableView;
				// Unlike the loading variant, no loading style or loading listener is set here.
				mColorSwitch.setLaidOut();
				mColorSwitch.setOnCheckedChangeListener(mListener);
			}
		}

		int itemPosition = getPositionStyle();
		getContext().getResources().getDimensionPixelSize(R.dimen.theme1_preference_group_padding);

		/* background */
		View boundView = view;
		// Example: group mode off and position 0 gives DRAWABLEIDS[0], the head background; values
		// outside 0 to 3 use the group selector instead of indexing the array.
		if (mIsGroupStyle || itemPosition < 0 || itemPosition > FULL) {
			boundView.setBackgroundResource(R.drawable.color_group_list_selector_item);
		} else {
			boundView.setBackgroundResource(DRAWABLEIDS[itemPosition]);
		}

		/* divider */
		View divider = view.findViewById(R.id.color_preference_divider);
		if (divider != null) {
			if (mDividerDrawable != null) {
				divider.setBackgroundDrawable(mDividerDrawable);
			} else {
				if (mIsGroupStyle) {
					divider.setBackgroundResource(R.drawable.color_divider_preference_group);
				} else {
					divider.setBackgroundResource(R.drawable.color_divider_preference_default);
				}
			}
			// The divider shows only for HEAD and MIDDLE rows with mShowDivider set; other
			// positions keep it invisible but still taking space.
			if (itemPosition == MIDDLE || itemPosition == HEAD) {
				divider.setVisibility(mShowDivider ? View.VISIBLE : View.INVISIBLE);
			} else {
				divider.setVisibility(View.INVISIBLE);
			}
		}

		if (mIsEnableClickSpan) {
			final TextView summaryView = (TextView) view.findViewById(android.R.id.summary);
			if (summaryView != null) {
				summaryView.setHighlightColor(getContext().getResources().getColor(android.R.color.transparent));
				summaryView.setMovementMethod(LinkMovementMethod.getInstance());
				summaryView.setOnTouchListener(new View.OnTouchListener() {
					@Override
					public boolean onTouch(View v, MotionEvent event) {
						int action = event.getActionMasked();
						int selectionStart = summaryView.getSelectionStart();
						int selectionEnd = summaryView.getSelectionEnd();
						int offset = summaryView.getOffsetForPosition(event.getX(), event.getY());
						// Example: selection 2 to 8 with touch offset 5 gives false, so the
						// summary is pressed; an empty selection always gives true.
						boolean isClickSpan = !(selectionStart != selectionEnd && offset > selectionStart && offset < selectionEnd);
						if (action == MotionEvent.ACTION_DOWN) {
							if (isClickSpan) {
								return false;
							}
							summaryView.setPressed(true);
							summaryView.invalidate();
						} else if (action == MotionEvent.ACTION_CANCEL
								|| action == MotionEvent.ACTION_UP) {
							summaryView.setPressed(false);
							summaryView.postInvalidateDelayed(70);
						}

						// Returning false leaves the event to the link movement method and the
						// view's own handling.
						return false;
					}
				});
			}
		}

		super.onBindView(view);
	}

	@Override
	public View onCreateView(ViewGroup parent) {
		super.onCreateView(parent);
		LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(getLayoutResource(), parent, false);
		ViewGroup widgetFrame = (ViewGroup) view.findViewById(android.R.id.widget_frame);
		int widgetLayoutResId = getWidgetLayoutResource();
		if (widgetFrame != null) {
			if (widgetLayoutResId != 0) {
				// The widget layout is inflated straight into the frame; a resource of 0 hides the
				// frame instead.
				inflater.inflate(widgetLayoutResId, widgetFrame);
			} else {
				widgetFrame.setVisibility(View.GONE);
			}
		}
		return view;
	}

	/**
	 * No change listener means the value is accepted.
	 */
	private boolean callCustomChangeListener(Object newValue) {
		return getOnPreferenceChangeListener() == null
				|| getOnPreferenceChangeListener().onPreferenceChange(this, newValue);
	}

	private class Listener implements CompoundButton.OnCheckedChangeListener {
		@Override
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			// A veto flips the button back, which fires this listener again with the previous
			// value.
			if (!callCustomChangeListener(isChecked)) {
				// Listener didn't like it, change it back.
				buttonView.setChecked(!isChecked);
				return;
			}
			setChecked(isChecked);
		}
	}

	@Override
	public void onClick() {
		super.onClick();
	}

	/**
	 * set Position Style，against background
	 * @param type {@link #HEAD}, {@link #MIDDLE}, {@link #TAIL} or {@link #FULL}
	 */
	public void setPositionStyle(int type) {
		// Stored without notifyChanged, so it applies at the next bind.
		mPostionInGroup = type;
	}

	public void setShowDivider(boolean showDivider) {
		// Rebinds only when the value actually changes.
		if (mShowDivider != showDivider) {
			mShowDivider = showDivider;
			notifyChanged();
		}
	}

	public void setIsGroupStyle(boolean isGroupStyle) {
		// Takes effect only on the next bind.
		mIsGroupStyle = isGroupStyle;
	}

	public void setDividerDrawable(Drawable drawable) {
		// Null is ignored; a non-null drawable replaces both default divider drawables.
		if (drawable != null) {
			mDividerDrawable = drawable;
			notifyChanged();
		}
	}
}
