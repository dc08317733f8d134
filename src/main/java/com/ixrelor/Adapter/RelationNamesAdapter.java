/*
 * Spinner adapter for relation names. Each row shows a bean's relation name in the platform
 * spinner TextView with a medium typeface from AppUtil. The bean is tagged under R.id.obj so a
 * selection handler can read the object directly from the view.
 */
package com.ixrelor.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrelor.Model.RelationNameResponseModel;
import com.ixrelor.R;
import com.ixrelor.Utils.AppUtil;
import com.ixrelor.Utils.Logger;
import com.ixrelor.Utils.MainApplication;

import java.util.List;

public class RelationNamesAdapter extends ArrayAdapter {
    /**
     * This list is filled only by the List constructors. getView indexes it by position, so it
     * must stay in step with the list that ArrayAdapter counts.
     */
    List<RelationNameResponseModel.DataBean.UserDataBean> userDataBeans;
    public RelationNamesAdapter(@NonNull Context context, int resource) {
        super(context, resource);
    }

    public RelationNamesAdapter(@NonNull Context context, int resource, int textViewResourceId) {
        super(context, resource, textViewResourceId);
    }

    public RelationNamesAdapter(@NonNull Context context, int resource, @NonNull  Object[] objects) {
        super(context, resource, objects);
    }

    public RelationNamesAdapter(@NonNull Context context, int resource, int textViewResourceId, @NonNull  Object[] objects) {
        super(context, resource, textViewResourceId, objects);
    }

    /**
     * This constructor and the one taking a text view id and a list set userDataBeans, which
     * getView reads by position; the other constructors leave it unset.
     */
    public RelationNamesAdapter(@NonNull Context context, int resource, @NonNull  List userDataBeans) {
        super(context, resource, userDataBeans);
        this.userDataBeans = userDataBeans;
        // Calling size() here makes a null list fail at construction instead of on first draw.
        Logger.LogError(MainApplication.getTAG(), "" + this.userDataBeans.size());


    }

    public RelationNamesAdapter(@NonNull Context context, int resource, int textViewResourceId, @NonNull List list) {
        super(context, resource, textViewResourceId, list);
        this.userDataBeans = list;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // Only a missing view is inflated, through MainApplication's current context and without
        // attaching it to the parent. Recycled views are reused.
        if (convertView == null){
            convertView = LayoutInflater.from(MainApplication.getCurrentContext()).inflate(android.R.layout.simple_spinner_item, parent, false);
        }
        // simple_spinner_item has a TextView as its root, which is what makes this cast valid.
        TextView tv = (TextView)convertView;
        // The typeface is reapplied on every bind, so recycled views keep it too.
        AppUtil.setMediumTypeface(tv);
        Logger.LogError(MainApplication.getTAG(), convertView.getClass().getSimpleName());
        tv.setText(userDataBeans.get(position).getRelationName());
        // The tag is overwritten on each bind, so a reused view always points to the bean for the
        // row it now shows.
        convertView.setTag(R.id.obj,userDataBeans.get(position));

        return convertView;
    }
}
