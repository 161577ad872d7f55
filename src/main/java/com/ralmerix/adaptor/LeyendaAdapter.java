/*
 * Shows the colour key for the standings, with one row per entry pairing a colour swatch and its
 * label. The entries come from the caller; MenuActivity, for example, builds green, yellow and red
 * entries from the same colour resources that ClasificacionAdapter uses for its zones.
 */
package com.ralmerix.adaptor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ralmerix.ligaTweetsFree.R;

import com.ralmerix.pojo.LeyendaClasificacion;

import java.util.ArrayList;

/**
 * Clase de tipo RecyclerView.Adaptador que muestra la leyenda de colores de la clasificación
 */
public class LeyendaAdapter extends RecyclerView.Adapter<LeyendaAdapter.LeyendaHolder> {

    private final Context context;
    private final ArrayList<LeyendaClasificacion> values;

    public LeyendaAdapter(Context context, ArrayList<LeyendaClasificacion> values) {
        this.context = context;
        this.values = values;
    }

    @Override
    public LeyendaHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.leyenda_adapter, parent, false);
        return new LeyendaHolder(view);
    }

    @Override
    public void onBindViewHolder(LeyendaHolder holder, int position) {
        LeyendaClasificacion leyenda = values.get(position);
        // Resources.getColor expects a colour resource id, not an ARGB value, so getColor() must
        // return an R.color id such as R.color.zonaVerde.
        holder.color.setBackgroundColor(context.getResources().getColor(leyenda.getColor()));
        holder.texto.setText(leyenda.getTexto());
    }

    @Override
    public int getItemCount() {
        return values.size();
    }

    public class LeyendaHolder extends RecyclerView.ViewHolder {
        /**
         * A plain View used only as a painted swatch.
         */
        View color;
        TextView texto;

        LeyendaHolder(View itemView) {
            super(itemView);
            color = itemView.findViewById(R.id.colorLeyenda);
            texto = (TextView) itemView.findViewById(R.id.textoLeyenda);
        }
    }
}
