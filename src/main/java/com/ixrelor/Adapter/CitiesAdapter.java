/*
 * Supplies city suggestion rows for a drop-down, each a TextView showing a city's name with a
 * fixed size and the medium typeface. The List constructors hand the same list both to
 * ArrayAdapter and to userDataBeans. getView reads each row's city from userDataBeans by position.
 */
package com.ixrelor.Adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrelor.Model.CitiesResponseModel;
import com.ixrelor.R;
import com.ixrelor.Utils.AppUtil;
import com.ixrelor.Utils.Logger;
import com.ixrelor.Utils.MainApplication;

import java.util.List;

/**
 * Drop-down adapter for city suggestions. getView reads userDataBeans, which only the two List
 * constructors set, so rows can only be shown when the adapter is built through one of them.
 */
public class CitiesAdapter extends ArrayAdapter {
    List<CitiesResponseModel.DataBean.UserDataBean> userDataBeans;
    public CitiesAdapter(@NonNull Context context, int resource) {
        super(context, resource);
    }
    public CitiesAdapter(@NonNull Context context, int resource, int textViewResourceId) {
        super(context, resource, textViewResourceId);
    }

    public CitiesAdapter(@NonNull Context context, int resource, @NonNull Object[] objects) {
        super(context, resource, objects);
    }
    public CitiesAdapter(@NonNull Context context, int resource, int textViewResourceId, @NonNull Object[] objects) {
        super(context, resource, textViewResourceId, objects);
    }
    public CitiesAdapter(@NonNull Context context, int resource, @NonNull List objects) {
        super(context, resource, objects);
        // This is an unchecked assignment, so the elements must be city beans, because getView
        // calls getCityName on them.
        userDataBeans=objects;
        Logger.LogError(MainApplication.getTAG(),""+userDataBeans.size());
    }
    public CitiesAdapter(@NonNull Context context, int resource, int textViewResourceId, @NonNull List objects) {
        super(context, resource, textViewResourceId, objects);
        userDataBeans=objects;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {

        if (convertView == null) {
            // Inflate a new view if one doesn't exist
            convertView = LayoutInflater.from(MainApplication.getCurrentContext()).inflate(R.layout.autocomplete_adapter_resource, parent, false);
        }
        // The cast assumes that autocomplete_adapter_resource has a TextView as its root, and that
        // any convertView handed back is one of these rows.
        TextView textView=(TextView) (convertView);
        // The size is read from a dimension resource already in pixels, so COMPLEX_UNIT_PX keeps
        // it from being scaled a second time.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,MainApplication.getCurrentContext().getResources().getDimension(R.dimen._15ssp));
        AppUtil.setMediumTypeface(textView);
        Logger.LogError(MainApplication.getTAG(),convertView.getClass().getSimpleName());
        textView.setText(userDataBeans.get(position).getCityName());

        // The city bean is tagged on the row so that code holding only the view can recover the
        // selected city.
        convertView.setTag(R.id.obj,userDataBeans.get(position));

        // Return the completed view to render on screen
        return convertView;
    }
}
