/*
 * Backs a selection list of states, where each row is a text view filled with a state's name in a
 * medium typeface at a fixed size. The whole state object is stored as the row's tag under
 * R.id.obj, so a selection handler can read it from the view. Rows are inflated with
 * MainApplication's current context rather than the adapter's.
 */
package com.ixrelor.Adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.ixrelor.Model.StatesResponseModel;
import com.ixrelor.R;
import com.ixrelor.Utils.AppUtil;
import com.ixrelor.Utils.Logger;
import com.ixrelor.Utils.MainApplication;

import java.util.List;

public class StatesAdapter extends ArrayAdapter {

    /**
     * Assigned from a raw List without a check, so an element of another type only fails when
     * getView reads its state name.
     */
    List<StatesResponseModel.DataBean.UserDataBean> userDataBeans;

    public StatesAdapter(Context context, int resource) {
        super(context, resource);
    }

    public StatesAdapter(Context context, int resource, int textViewResourceId) {
        super(context, resource, textViewResourceId);
    }

    public StatesAdapter(Context context, int resource, Object[] objects) {
        super(context, resource, objects);
    }

    public StatesAdapter(Context context, int resource, int textViewResourceId, Object[] objects) {
        super(context, resource, textViewResourceId, objects);
    }

    /**
     * getView reads userDataBeans, which only this constructor and the one taking a text view id
     * and a list assign.
     */
    public StatesAdapter(Context context, int resource, List objects) {
        super(context, resource, objects);
        userDataBeans = objects;
        // Logs the list size at error level; a null list throws here.
        Logger.LogError(MainApplication.getTAG(), "" + userDataBeans.size());
    }

    public StatesAdapter(Context context, int resource, int textViewResourceId, List objects) {
        super(context, resource, textViewResourceId, objects);
        userDataBeans = objects;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the recycled row when one is given; otherwise inflates a new one, whose layout
        // root must be a TextView for the cast below.
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(MainApplication.getCurrentContext());
            convertView = inflater.inflate(R.layout.autocomplete_adapter_resource, parent, false);
        }
        TextView textView = (TextView) convertView;
        AppUtil.setMediumTypeface(textView);
        // getDimension returns pixels already scaled for the screen, which is why the size is set
        // in PX units rather than SP.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, MainApplication.getCurrentContext().getResources().getDimension(R.dimen._15ssp));
        Logger.LogError(MainApplication.getTAG(), convertView.getClass().getSimpleName());
        textView.setText(userDataBeans.get(position).getStateName());
        AppUtil.setMediumTypeface(convertView);
        // The selected row's tag gives back the full state object rather than just its text.
        convertView.setTag(R.id.obj, userDataBeans.get(position));
        return convertView;
    }
}
