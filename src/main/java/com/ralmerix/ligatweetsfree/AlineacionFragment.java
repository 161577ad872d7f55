/*
 * Displays one match inside a fragment whose data travels only through its arguments Bundle.
 * newInstance packs the lineup, crests, team names, scores, shoot-out score, status and summary
 * link, and onCreateView unpacks them each time the view is built. onCreateView then fills the
 * texts and starts asynchronous crest loads through UtilsBandera. It sets the shoot-out and status
 * texts in that order and splits the lineup across two RecyclerViews using
 * AlineacionFirebaseAdapter. While the fragment is attached, a host can receive Uri events through
 * OnFragmentInteractionListener.
 */
package com.ralmerix.ligatweetsfree;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ralmerix.ligaTweetsFree.R;

import com.ralmerix.adaptor.AlineacionFirebaseAdapter;
import com.ralmerix.helper.UtilsBandera;
import com.ralmerix.pojo.Alineacion;
import com.ralmerix.pojo.ConfigSingleton;

import java.util.ArrayList;

/**
 * Shows one match: both lineups, crests, score, penalty score and status, from the arguments that
 * newInstance gives it.
 */
public class AlineacionFragment extends Fragment {

    private String mParam1;
    private String mParam2;
    private String escudoLocal = "";
    private String escudoVisitante = "";
    private String equipoLocal = "";
    private String equipoVisitante = "";
    private Integer idPlantillaLocal = 0;
    private Integer idPlantillaVisitante = 0;
    private ArrayList<Alineacion> lista;
    private ArrayList<Alineacion> listaAlineacionLocal;
    private ArrayList<Alineacion> listaAlineacionVisitante;
    private String estado = "";
    private String resumen = "";

    /**
     * These start at "0", but onCreateView replaces them with the Bundle values, which are null
     * for a key that was never put.
     */
    private String golLocal = "0";
    private String golVisitante = "0";
    private String golesLocalPenalti = "0";
    private String golesVisitantePenalti = "0";

    private RecyclerView rv_alineacionLocal;
    private RecyclerView rv_alineacionVisitante;
    private ImageView iv_escudoLocal;
    private ImageView iv_escudoVisitante;
    private TextView golesLocal;
    private TextView golesVisitante;
    private TextView detalle;
    private TextView noDisponible;
    private Button resumenBoton;
    private TextView minuto;

    Context context = null;
    private static Context ctx;
    private Integer competicion = 0;

    private View view;
    private OnFragmentInteractionListener mListener;

    public AlineacionFragment() {
    }

    /**
     * Puts the match into the fragment's arguments, so each instance keeps its own and gets it back
     * when recreated. lista must hold the home players first, then the away players.
     */
    public static Fragment newInstance(ArrayList<Alineacion> lista, String escudoLocal1, String escudoVisitante1, String equipoLocal1, String equipoVisitante1, Integer idPlantillaLocal1, Integer idPlantillaVisitante1, String estado1, String resumen1, String golLocal1, String golVisitante1, Context ctx1, Integer competicion1, String golesLocalPenalti1, String golesVisitantePenalti1) {
        AlineacionFragment fragment = new AlineacionFragment();
        Bundle args = new Bundle();
        args.putSerializable("lista", lista);
        args.putString("escudoLocal", escudoLocal1);
        args.putString("escudoVisitante", escudoVisitante1);
        args.putString("equipoLocal", equipoLocal1);
        args.putString("equipoVisitante", equipoVisitante1);
        args.putSerializable("idPlantillaLocal", idPlantillaLocal1);
        args.putSerializable("idPlantillaVisitante", idPlantillaVisitante1);
        args.putString("estado", estado1);
        args.putString("resumen", resumen1);
        args.putString("golLocal", golLocal1);
        args.putString("golVisitante", golVisitante1);
        args.putSerializable("competicion", competicion1);
        args.putString("golesLocalPenalti", golesLocalPenalti1);
        args.putString("golesVisitantePenalti", golesVisitantePenalti1);
        fragment.setArguments(args);
        // ctx is a static field, so this sets the single value seen by every instance. Because it
        // is not in the Bundle, it is not restored when the system recreates the fragment.
        fragment.ctx = ctx1;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        // Every value is read back from the Bundle rather than kept from newInstance, so a
        // fragment recreated by the system shows the same match. A key that was never put reads as
        // null, which the null checks below handle.
        lista = (ArrayList<Alineacion>) args.getSerializable("lista");
        escudoLocal = args.getString("escudoLocal");
        escudoVisitante = args.getString("escudoVisitante");
        equipoLocal = args.getString("equipoLocal");
        equipoVisitante = args.getString("equipoVisitante");
        idPlantillaLocal = (Integer) args.getSerializable("idPlantillaLocal");
        idPlantillaVisitante = (Integer) args.getSerializable("idPlantillaVisitante");
        estado = args.getString("estado");
        resumen = args.getString("resumen");
        golLocal = args.getString("golLocal");
        golVisitante = args.getString("golVisitante");
        competicion = (Integer) args.getSerializable("competicion");
        golesLocalPenalti = args.getString("golesLocalPenalti");
        golesVisitantePenalti = args.getString("golesVisitantePenalti");
        view = inflater.inflate(R.layout.alineacion_firebase_fragment, container, false);
        Typeface font = Typeface.createFromAsset(getActivity().getAssets(), "fonts/OpenSans-Regular.ttf");

        iv_escudoLocal = (ImageView) view.findViewById(R.id.escudoEquipoLocal);
        iv_escudoVisitante = (ImageView) view.findViewById(R.id.escudoEquipoVisitante);
        golesLocal = (TextView) view.findViewById(R.id.golesLocal);
        golesVisitante = (TextView) view.findViewById(R.id.golesVisitante);
        detalle = (TextView) view.findViewById(R.id.estado);
        resumenBoton = (Button) view.findViewById(R.id.resumen);
        rv_alineacionLocal = (RecyclerView) view.findViewById(R.id.alineacionLocal);
        rv_alineacionVisitante = (RecyclerView) view.findViewById(R.id.alineacionVisitante);
        TextView eqLocal = (TextView) view.findViewById(R.id.equipoLocal);
        TextView eqVisitante = (TextView) view.findViewById(R.id.equipoVisitante);
        minuto=(TextView)view.findViewById(R.id.tv_minuto);


        eqLocal.setTypeface(font);
        eqVisitante.setTypeface(font);
        golesLocal.setTypeface(font);
        golesVisitante.setTypeface(font);
        detalle.setTypeface(font);

        golesLocal.setText(golLocal);
        golesVisitante.setText(golVisitante);

        // escudoOriginal becomes 1 only when the singleton exists and its ESCUDOS_ORIGINALES
        // setting is 1; otherwise both crests come from the regular escudos folder.
        ConfigSingleton confSingle=ConfigSingleton.getInstance();
        int escudoOriginal=0;
        if(confSingle!=null) {
            if (confSingle.getESCUDOS_ORIGINALES() == 1) escudoOriginal=1;
        }

        // The application context ties Glide's requests to the application rather than to this
        // activity. Both loads finish after the view has already been returned.
        UtilsBandera.cargarBandera(getActivity().getApplicationContext(),iv_escudoLocal,escudoLocal,escudoOriginal);
        UtilsBandera.cargarBandera(getActivity().getApplicationContext(),iv_escudoVisitante,escudoVisitante,escudoOriginal);

        eqLocal.setText(equipoLocal);
        eqVisitante.setText(equipoVisitante);



        // The shoot-out score appears when both counts are non-null and not both "0". For
        // example, "4" and "3" show "(4 - 3)" and "3" and "0" show "(3 - 0)". The status block
        // below runs afterwards, and for "HT" or an in-play status it overwrites this text.
        if(golesLocalPenalti!=null && golesVisitantePenalti!=null && !(golesLocalPenalti.equals("0") && golesVisitantePenalti.equals("0"))){
            minuto.setText("("+golesLocalPenalti+" - "+golesVisitantePenalti+")");
        }

        // The summary button appears only for a non-empty resumen. A null or empty value hides it
        // with GONE, so it takes no layout space.
        if (resumen != null && !resumen.isEmpty()) {
            resumenBoton.setVisibility(View.VISIBLE);
            resumenBoton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This fragment's resumen is opened when the button is tapped. It is handed to any app that handles ACTION_VIEW for
                    // that URI.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(resumen)));

                }
            });
        } else {
            resumenBoton.setVisibility(View.GONE);
        }

        // FT or TR shows fin, S shows sin_empezar, AB shows suspendido, and HT shows en_juego with
        // descanso in the minute field. Any other value, including null, shows en_juego and writes
        // the raw status into the minute field, replacing a shoot-out score set above.
        if (estado!=null &&(estado.equals("FT") || estado.equals("TR"))) detalle.setText(R.string.fin);
        else if(estado!=null && estado.equals("S")) detalle.setText(R.string.sin_empezar);
        else if(estado!=null &&estado.equals("AB")) detalle.setText(R.string.suspendido);
        else if(estado!=null &&estado.equals("HT")) {
            detalle.setText(R.string.en_juego);
            minuto.setText(R.string.descanso);
        }
        else{
            detalle.setText(R.string.en_juego);
            minuto.setText(estado);
        }

        // i counts the entries already visited, so list position alone decides each player's team.
        int i=0;

        // For example, 22 entries split into 11 and 11, and 15 split into 11 and 4. With 8 entries
        // there are 8 home players and an empty away list, which still gets an adapter. A null or
        // empty lista shows the empty-lineup layout instead and leaves both RecyclerViews without
        // adapters.
        if (lista != null && lista.size() > 0) {
            listaAlineacionLocal=new ArrayList<Alineacion>();
            listaAlineacionVisitante=new ArrayList<Alineacion>();
            // the first 11 players belong to the home team, the rest to the away team
            for(Alineacion a:lista){
                if(i<11){
                    listaAlineacionLocal.add(a);
                }else{
                    listaAlineacionVisitante.add(a);
                }
                i++;
            }

            if (listaAlineacionVisitante != null) {
                // Each list gets its own LinearLayoutManager because a layout manager can be
                // attached to only one RecyclerView at a time.
                LinearLayoutManager layoutManagerVisitante = new LinearLayoutManager(context);
                rv_alineacionVisitante.setLayoutManager(layoutManagerVisitante);
                rv_alineacionVisitante.setAdapter(new AlineacionFirebaseAdapter(inflater.getContext(), listaAlineacionVisitante, "visitante"));
            }

            if(listaAlineacionLocal!=null) {
                LinearLayoutManager layoutManagerLocal = new LinearLayoutManager(context);
                rv_alineacionLocal.setLayoutManager(layoutManagerLocal);
                rv_alineacionLocal.setAdapter(new AlineacionFirebaseAdapter(inflater.getContext(), listaAlineacionLocal, "local"));
            }
        } else {
           ConstraintLayout constraintEmpty=(ConstraintLayout)view.findViewById(R.id.constraint_empty_alineacion);
           constraintEmpty.setVisibility(View.VISIBLE);
        }

        return view;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }


    /**
     * Forwards uri to the host listener when one is set. onDetach clears mListener, so calls made
     * after detach do nothing.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }


    /**
     * Hosts implement this to receive a Uri from the fragment through onButtonPressed.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
