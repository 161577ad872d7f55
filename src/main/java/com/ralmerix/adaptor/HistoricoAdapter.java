/*
 * Lists earlier meetings between two teams, showing date, home team, away team and score on each
 * row. A season heading appears above the first match of each season. The heading comes only from
 * the esTemporadaNueva flag stored on each CalendarioJornada, so the list must arrive in season
 * order with the flags already set; the adapter never compares neighbouring rows.
 */
package com.ralmerix.adaptor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ralmerix.ligaTweetsFree.R;

import com.ralmerix.pojo.CalendarioJornada;

import java.util.ArrayList;

/**
 * Clase de tipo RecyclerView.Adaptador que muestra los enfrentamientos anteriores, con la temporada en el primero de cada una
 */
public class HistoricoAdapter extends RecyclerView.Adapter<HistoricoAdapter.HistoricoHolder> {

    private final Context context;
    private final ArrayList<CalendarioJornada> values;

    public HistoricoAdapter(Context context, ArrayList<CalendarioJornada> values) {
        this.context = context;
        this.values = values;
    }

    @Override
    public HistoricoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.historico_adapter, parent, false);
        return new HistoricoHolder(view);
    }

    @Override
    public void onBindViewHolder(HistoricoHolder holder, int position) {
        CalendarioJornada partido = values.get(position);
        // Only the items HistoricoFragment flagged as the first of their season show the header.
        if (partido.getEsTemporadaNueva()) {
            holder.temporada.setVisibility(View.VISIBLE);
            holder.temporada.setText(partido.getTemporada());
        } else {
            // GONE rather than INVISIBLE, so rows without a heading take no space. It has to be
            // reset because a recycled holder may have shown a heading.
            holder.temporada.setVisibility(View.GONE);
        }
        // Keeps the first ten characters of fecha as the day. A null fecha shows as empty text,
        // and a non-null fecha shorter than ten characters throws.
        holder.fecha.setText(partido.getFecha() != null ? partido.getFecha().substring(0, 10) : "");
        holder.equipoLocal.setText(partido.getEquipoLocal());
        holder.equipoVisitante.setText(partido.getEquipoVisitante());
        // Both goal counts must be non-null, or a single dash is shown instead. Example: 2 and 1
        // give "2 - 1".
        if (partido.getGolesLocal() != null && partido.getGolesVisitante() != null) {
            holder.resultado.setText(partido.getGolesLocal() + " - " + partido.getGolesVisitante());
        } else {
            holder.resultado.setText("-");
        }
    }

    @Override
    public int getItemCount() {
        return values.size();
    }

    /**
     * Caches the five TextViews of a row, including the season heading.
     */
    public class HistoricoHolder extends RecyclerView.ViewHolder {
        TextView temporada;
        TextView fecha;
        TextView equipoLocal;
        TextView equipoVisitante;
        TextView resultado;

        HistoricoHolder(View itemView) {
            super(itemView);
            temporada = (TextView) itemView.findViewById(R.id.temporada);
            fecha = (TextView) itemView.findViewById(R.id.fecha);
            equipoLocal = (TextView) itemView.findViewById(R.id.equipoLocal);
            equipoVisitante = (TextView) itemView.findViewById(R.id.equipoVisitante);
            resultado = (TextView) itemView.findViewById(R.id.resultado);
        }
    }
}
