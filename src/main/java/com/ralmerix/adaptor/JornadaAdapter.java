/*
 * Binds one match of a round to each RecyclerView row. onCreateViewHolder inflates the row layout,
 * and onBindViewHolder fills the holder's views from the CalendarioJornada at that position. It
 * picks crests by the shared ConfigSingleton setting and formats the score, the penalty shoot-out,
 * the date header and the kick-off time. Last, the match status overwrites the time text and picks
 * an icon. Row taps go to the OnItemClicked callback registered through setOnClick. The adapter
 * keeps the caller's list itself, so its size and contents are what getItemCount and binding read.
 */
package com.ralmerix.adaptor;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import ralmerix.ligaTweetsFree.R;

import com.ralmerix.helper.UtilsBandera;
import com.ralmerix.helper.formatoFechas;
import com.ralmerix.pojo.CalendarioJornada;
import com.ralmerix.pojo.ConfigSingleton;
import com.ralmerix.utils.DateUtils;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Date;
import java.util.List;

/**
 * Clase de tipo RecyclerView.Adaptador que muestra la jornada actual, con todos los partidos que la componen
 */
public class JornadaAdapter extends RecyclerView.Adapter<JornadaAdapter.JornadaHolder> {

    /*******************************************************************************
     Declaración de variables de clase
     *******************************************************************************/
    //reconocer contexto
    private final Context context;
    // lista con todos los jornadas
    private final List<CalendarioJornada> values;

    /**
     * Callback set through setOnClick; each row calls it with the position it was bound at.
     */
    private OnItemClicked onClick;

    /**
     * Holds the day text of the most recently bound match that has a date, e.g. "14 " followed by
     * a month name from formatoFechas; every bind with a date overwrites it.
     */
    private String fechaAnterior = "";


    //Constructor de clase
    public JornadaAdapter(Context context, List<CalendarioJornada> values){

        this.context = context;
        this.values = values;

    }

    @Override
    public JornadaHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //Inflar la fila de la jornada
        View view = LayoutInflater.from(context).inflate(R.layout.jornada_firebase_adapter,parent,false);
        return new JornadaHolder(view);
    }


    @Override
    public void onBindViewHolder(final JornadaHolder holder, final int position) {
        //Tipografías para los textview
        Typeface fuente = Typeface.createFromAsset(context.getAssets(), "fonts/OpenSans-Regular.ttf");


        // The listener captures the position given to this bind, so a tap reports the index the
        // row had when it was last bound.
        holder.constraint_fila_jornada.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClick.onItemClick(position);
            }
        });
        //Asignar fuentes
        holder.resultado.setTypeface(fuente);
        holder.fecha.setTypeface(fuente);
        holder.equipoLocal.setTypeface(fuente);
        holder.equipoVisitante.setTypeface(fuente);
        holder.hora.setTypeface(fuente);


        //Rellenar el partido con datos

        CalendarioJornada resultado = values.get(position);

        //Equipos

        holder.equipoVisitante.setText(resultado.getEquipoVisitante());
        holder.equipoLocal.setText(resultado.getEquipoLocal());

        // Crest style flag passed to cargarBandera: 1 only when the config singleton exists and
        // its ESCUDOS_ORIGINALES is 1, otherwise 0, including when getInstance returns null.
        int esEscudoOriginal = 0;
        final ConfigSingleton appConfig = ConfigSingleton.getInstance();
        if(appConfig != null && appConfig.getESCUDOS_ORIGINALES() == 1){
            esEscudoOriginal = 1;
        }

        UtilsBandera.cargarBandera(context, holder.escudoLocal, resultado.getEscudoLocal(), esEscudoOriginal);
        UtilsBandera.cargarBandera(context, holder.escudoVisitante, resultado.getEscudoVisitante(), esEscudoOriginal);

        // A score needs both goal values non-null, e.g. 2 and 1 give "2 - 1"; a match missing
        // either shows "-".
        if(resultado.getGolesLocal() != null && resultado.getGolesVisitante() != null) {
            holder.resultado.setText(resultado.getGolesLocal() + " - " + resultado.getGolesVisitante());
        }
        else {
            holder.resultado.setText("-");
        }

        if(resultado.getFecha() != null) {
            //Fecha
            NumberFormat formatter = new DecimalFormat("00");

            // The date string is read by fixed positions: the first ten characters are the day,
            // with the month at 5 to 7 and the day from 8, and characters 10 to 16 are the time,
            // e.g. "2023-05-14 18:30:00" gives day 14, month 5 and " 18:30"; a string shorter than
            // 16 characters makes substring throw.
            String dia = resultado.getFecha().substring(0, 10);

            String fechaSolamente = Integer.parseInt(dia.substring(8)) + " " + formatoFechas.ObtenerMes(Integer.parseInt(dia.substring(5, 7)));
            String horaSolamente = resultado.getFecha().substring(10,16);

            // Completar la hora hasta el formato " HH:mm"
            while(horaSolamente.trim().length() < 5) {
                // While the trimmed time has fewer than five characters it gets "0" and a leading
                // space added, e.g. "9:30" becomes " 09:30".
                horaSolamente = " 0" + horaSolamente.trim();
            }

            // The joined text, e.g. "2023-05-14 18:30", becomes a Date through
            // DateUtils.DateWithTimeZone; the day, month and time shown come from that Date, not
            // from the raw string.
            Date fechaPartido = DateUtils.DateWithTimeZone(dia + horaSolamente);
            // Date.getMonth is zero-based, matching the index ObtenerMes expects, so May comes
            // back as 4 and picks the fifth month name.
            String fechaCompletaMostrar = context.getString(R.string.hora, fechaPartido.getDate(), ObtenerMes(context, fechaPartido.getMonth()));

            // Only a match flagged as the first of its day shows the date header, on the primary
            // colour; other rows hide it so one header groups a day's matches. Both branches
            // zero-pad the time, e.g. 9:05 shows as "09:05".
            if(resultado.getEsDiaNuevo()) {
                holder.fecha.setText(fechaCompletaMostrar);
                holder.hora.setText(formatter.format(fechaPartido.getHours()) + ":" + formatter.format(fechaPartido.getMinutes()));
                holder.fecha.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
            }
            else {
                holder.hora.setText(formatter.format(fechaPartido.getHours()) + ":" + formatter.format(fechaPartido.getMinutes()));
                holder.fecha.setVisibility(View.GONE);
            }

            fechaAnterior = fechaSolamente;
        }
        else {
            // With no date the time reads "-", though a status code below can still replace it.
            holder.hora.setText("-");
        }

        // The penalty line appears when either shoot-out score is non-zero, e.g. 4 and 3 show "(4
        // - 3)"; otherwise it is removed from the layout.
        if(resultado.getGolesLocalPenalty() != 0 || resultado.getGolesVisitantePenalty() != 0){
            holder.tandaPenalties.setVisibility(View.VISIBLE);
            holder.tandaPenalties.setText("(" + resultado.getGolesLocalPenalty() + " - " + resultado.getGolesVisitantePenalty() + ")");
            holder.tandaPenalties.setTypeface(fuente);
        }else {
            holder.tandaPenalties.setVisibility(View.GONE);
        }


        // A status code writes the final text of hora, overriding the time set above. FT/TR means
        // finished, HT means half time, Pen means penalties, and Postp./AB means suspended. S
        // means not started. Any other code is treated as in play and printed as-is; a match
        // with no code keeps its time.
        if(resultado.getEstado() != null && (resultado.getEstado().equals("FT") || resultado.getEstado().equals("TR"))) {
            holder.hora.setText(context.getResources().getString(R.string.fin));
            holder.estado.setImageResource(R.drawable.juego_final);
        } else if(resultado.getEstado() != null && resultado.getEstado().equals("HT")) {
            holder.hora.setText(context.getResources().getString(R.string.descanso));
            holder.estado.setImageResource(R.drawable.juego_jugando);
        } else if(resultado.getEstado() != null && resultado.getEstado().equals("Pen")) {
            holder.estado.setImageResource(R.drawable.juego_jugando);
            holder.hora.setText(context.getResources().getString(R.string.penalties));
        } else if(resultado.getEstado() != null && resultado.getEstado().equals("Postp.")) {
            holder.estado.setImageResource(R.drawable.juego_sin_empezar);
            holder.hora.setText(context.getResources().getString(R.string.suspendido));
        } else if(resultado.getEstado() != null && resultado.getEstado().equals("AB")) {
            holder.hora.setText(context.getResources().getString(R.string.suspendido));
            holder.estado.setImageResource(R.drawable.juego_sin_empezar);
        } else if(resultado.getEstado() != null && resultado.getEstado().equals("S")) {
            // For a match not yet started, a channel logo replaces the status icon when a channel
            // is set and the summary is empty. The drawable name is the channel image name minus
            // its last four characters, e.g. "tv1.png" becomes "tv1", looked up by name;
            // getIdentifier returns 0 when no such drawable exists.
            if(resultado.getCanal() != null && resultado.getResumen().isEmpty()) {
                holder.estado.setVisibility(View.INVISIBLE);
                holder.canal.setVisibility(View.VISIBLE);
                String canal = resultado.getCanal().getImagen().substring(0, resultado.getCanal().getImagen().length() - 4);
                int resourceImage = context.getResources().getIdentifier(canal , "drawable", context.getPackageName());
                holder.canal.setImageResource(resourceImage);
            }
            else {
                holder.canal.setVisibility(View.GONE);
                holder.estado.setVisibility(View.VISIBLE);
                holder.estado.setImageResource(R.drawable.juego_sin_empezar);
            }
        } else if(resultado.getEstado() != null) {
            holder.estado.setImageResource(R.drawable.juego_jugando);
            holder.hora.setText(resultado.getEstado());
        }
    }

    //Método para devolver el nombre del mes según su fecha
    private static String ObtenerMes(Context context, int fecha) {
        // Built from string resources on each call, so the names follow the current locale; the
        // index must be 0 to 11, as Date.getMonth returns, or the array access throws.
        String[] ArrMes=new String[]{context.getString(R.string.enero), context.getString(R.string.febrero), context.getString(R.string.marzo), context.getString(R.string.abril), context.getString(R.string.mayo), context.getString(R.string.junio), context.getString(R.string.julio), context.getString(R.string.agosto), context.getString(R.string.septiembre), context.getString(R.string.octubre), context.getString(R.string.noviembre), context.getString(R.string.diciembre)};
        return ArrMes[fecha];
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an id follows the row index rather than the match.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView hands a recycled holder back only to
        // a row at the same position.
        return position;
    }

    @Override
    public int getItemCount() {
        // Counts the caller's list directly, so changes to it show once the adapter is notified.
        return values.size();
    }

    /*******************************************************************************
     Declaración de las variables y métodos para interar con los elementos del XML
     *******************************************************************************/

    public class JornadaHolder extends RecyclerView.ViewHolder{
        // Elementos del jornada_firebase_adapter.xml
        ImageView canal;
        ImageView estado;
        ImageView escudoLocal;
        ImageView escudoVisitante;
        TextView equipoLocal;
        TextView equipoVisitante;
        TextView fecha;
        TextView hora;
        TextView resultado;
        ConstraintLayout constraint_fila_jornada;
        TextView tandaPenalties;

        /**
         * Constructor. Iniciliza los elementos del XML en variables de la clase
         */
        public JornadaHolder(View itemView) {
            // Looks up every view once per holder so binding only has to set values.
            super(itemView);
            //Castear elementos según jornada_firebase_adapter.xml
            canal = (ImageView) itemView.findViewById(R.id.canal);
            estado = (ImageView) itemView.findViewById(R.id.estado);
            escudoLocal = (ImageView) itemView.findViewById(R.id.escudoEquipoLocal);
            escudoVisitante = (ImageView) itemView.findViewById(R.id.escudoEquipoVisitante);
            equipoLocal = (TextView) itemView.findViewById(R.id.equipoLocal);
            equipoVisitante = (TextView) itemView.findViewById(R.id.equipoVisitante);
            fecha = (TextView) itemView.findViewById(R.id.fecha);
            hora = (TextView) itemView.findViewById(R.id.hora);
            resultado = (TextView) itemView.findViewById(R.id.resultado);
            constraint_fila_jornada = (ConstraintLayout) itemView.findViewById(R.id.constraint_fila_jornada);
            tandaPenalties = (TextView) itemView.findViewById(R.id.resultado_penalties);

        }
    }

    /**
     * Must be called before any row is tapped, because the row listener calls onClick directly.
     */
    public void setOnClick(OnItemClicked onClick){
        this.onClick = onClick;
    }

    /**
     * Receives the adapter position captured when the tapped row was bound.
     */
    public interface OnItemClicked{
        void onItemClick(int position);
    }
}
