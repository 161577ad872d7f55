/*
 * Lists teams, each with its crest, its name and a toggle for push notifications. onBindViewHolder
 * reads the team's subscription flag from the SHARED_NOTIF preferences file. The key is the push
 * id of the team at the same index in ConfigSingleton's team list. It then attaches a
 * NotificationOnCheckedChangeListener that carries that push id as its channel. The name and crest
 * shown come from the adapter's own list, so that list and the config team list must stay in the
 * same order.
 */
package com.ralmerix.adaptor;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;

import ralmerix.ligaTweetsFree.R;

import com.ralmerix.helper.Constantes;
import com.ralmerix.helper.UtilsBandera;
import com.ralmerix.listener.NotificationOnCheckedChangeListener;
import com.ralmerix.pojo.ConfigSingleton;
import com.ralmerix.pojo.Equipo;
import com.ralmerix.pojo.EquipoNotificacion;

import java.util.List;

/**
 * Clase de tipo RecyclerView.Adaptador que muestra los equipos con su interruptor de notificaciones
 */

public class Notificaciones_firebase_Adapter extends RecyclerView.Adapter<Notificaciones_firebase_Adapter.NotificacionHolder> {

    private final Context context;
    private final List<EquipoNotificacion> values;
    /**
     * Set to the position of the latest bind.
     */
    private int posicion = 0;


    //Constructor de clase
    public Notificaciones_firebase_Adapter(Context context, List<EquipoNotificacion> values){

        this.context = context;
        this.values = values;

    }

    @Override
    public NotificacionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //Inflar la fila del equipo
        View view = LayoutInflater.from(context).inflate(R.layout.notificaciones_adapter,parent,false);
        return new NotificacionHolder(view,context);
    }

    @Override
    public void onBindViewHolder(final NotificacionHolder holder, final int position) {

        //Tipografías para los textview
        Typeface fuente = Typeface.createFromAsset(context.getAssets(), "fonts/OpenSans-Regular.ttf");
        Typeface fuente_bold = Typeface.createFromAsset(context.getAssets(), "fonts/OpenSans-SemiBold.ttf");
        final ConfigSingleton appConfig = ConfigSingleton.getInstance();

        //Escoger línea según posición
        posicion = position;
        //Rellenar la fila con datos del equipo
        final EquipoNotificacion resultado = values.get(position);
        //Equipos

        int esEscudoOriginal = 0;
        // Crest flag is 1 only when the config singleton exists and its ESCUDOS_ORIGINALES equals
        // 1.
        if(appConfig != null && appConfig.getESCUDOS_ORIGINALES() == 1){
            esEscudoOriginal = 1;
        }

        UtilsBandera.cargarBandera(context, holder.escudo, resultado.getEscudo(), esEscudoOriginal);

        holder.nombre.setText(resultado.getNombre());
        holder.nombre.setTypeface(fuente);

        //Cargar valores desde preferencias compartidas
        SharedPreferences sharedPreferences = context.getSharedPreferences(Constantes.SHARED_NOTIF, Context.MODE_PRIVATE);

        // The push id comes from the config's team list at this row's index, not from the
        // EquipoNotificacion shown, so that list must be at least as long as values; a push id
        // with no saved key reads as unsubscribed.
        Equipo equipo = appConfig.getLISTA_EQUIPOS_CONFIG().get(position);
        Boolean isSubscribed = sharedPreferences.getBoolean(equipo.getPushId(), false);

        // The saved state is applied before the new listener is attached, so restoring it never
        // passes through this row's new listener.
        holder.togglebutton.setChecked(isSubscribed);
        NotificationOnCheckedChangeListener notificationOnCheckedChangeListener = new NotificationOnCheckedChangeListener();
        // The listener is told which push channel this row controls; a new one is made on every
        // bind.
        notificationOnCheckedChangeListener.setCanal(equipo.getPushId());

        holder.togglebutton.setOnCheckedChangeListener(notificationOnCheckedChangeListener);
    }

    @Override
    public int getItemCount() {
        return values.size();
    }


    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a recycled holder only returns for the same row
        // and team.
        return position;
    }

    /*******************************************************************************
     Declaración de las variables y métodos para interar con los elementos del XML
     *******************************************************************************/

    public class NotificacionHolder extends RecyclerView.ViewHolder{
        // Elementos del notificaciones_adapter.xml
        ImageView escudo;
        TextView nombre;
        ToggleButton togglebutton;

        private View view;
        private Context context;


        /**
         * Looks up the row's views once so binding only has to set values.
         */
        NotificacionHolder(View itemView, Context context) {
            super(itemView);

            //Castear elementos según notificaciones_adapter.xml
            escudo = (ImageView) itemView.findViewById(R.id.escudoEquipo_notif);
            nombre = (TextView) itemView.findViewById(R.id.nombreNotif);
            togglebutton = (ToggleButton) itemView.findViewById(R.id.togglebutton);
        }
    }
}
