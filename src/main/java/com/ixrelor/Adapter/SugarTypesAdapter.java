/*
 * Backs a selection list of sugar types, where each row is a text view holding a type's name at a
 * fixed size. The whole type object is stored as the row's tag under R.id.obj, so whoever handles
 * the selection can read it from the view. Rows are inflated with MainApplication's current
 * context.
 */
package com.ixrelor.Adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.ixrelor.Model.SugarTypesResponseModel;
import com.ixrelor.R;
import com.ixrelor.Utils.Logger;
import com.ixrelor.Utils.MainApplication;

import java.util.List;

public class SugarTypesAdapter extends ArrayAdapter {

    /**
     * Assigned from a raw List without a check, so an element of another type only fails when
     * getView reads its name.
     */
    List<SugarTypesResponseModel.DataBean.UserDataBean> userDataBeans;

    public SugarTypesAdapter(Context context, int resource) {
        super(context, resource);
    }

    public SugarTypesAdapter(Context context, int resource, int textViewResourceId) {
        super(context, resource, textViewResourceId);
    }

    public SugarTypesAdapter(Context context, int resource, Object[] objects) {
        super(context, resource, objects);
    }

    public SugarTypesAdapter(Context context, int resource, int textViewResourceId, Object[] objects) {
        super(context, resource, textViewResourceId, objects);
    }

    /**
     * getView reads userDataBeans, which only this constructor and the one taking a text view id
     * and a list assign.
     */
    public SugarTypesAdapter(Context context, int resource, List objects) {
        super(context, resource, objects);
        userDataBeans = objects;
        // Logs the list size at error level; a null list throws here.
        Logger.LogError(MainApplication.getTAG(), "" + userDataBeans.size());
    }

    public SugarTypesAdapter(Context context, int resource, int textViewResourceId, List objects) {
        super(context, resource, textViewResourceId, objects);
        userDataBeans = objects;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the recycled row, or else inflates a new one whose layout root must be a TextView
        // for the cast below.
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(MainApplication.getCurrentContext());
            convertView = inflater.inflate(R.layout.autocomplete_adapter_resource, parent, false);
        }
        TextView textView = (TextView) convertView;
        // getDimension gives pixels already scaled for the screen, hence the PX unit.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, MainApplication.getCurrentContext().getResources().getDimension(R.dimen._17ssp));
        textView.setText(userDataBeans.get(position).getName());
        // A selection handler reads the full type object back from this tag.
        convertView.setTag(R.id.obj, userDataBeans.get(position));
        return convertView;
    }
}
