/*
 * Fetches lineup data over HTTP and turns it into Alineacion objects. getJSONdata downloads the
 * response body as text through convertStreamToString. parseJSONdata, given that text, skips its
 * first character and flattens the nested JSON arrays into one list. A failed download yields an
 * empty string, which parseJSONdata turns into null rather than a list.
 */
package com.ralmerix.helper;

import com.ralmerix.pojo.Alineacion;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONException;

/**
 * Clase que recupera del webservice los datos de la alineacion desde un JSON
 */

public class JsonRecuperarAlineacion {

    /**
     * Blocking GET that returns the body text. Any exception before the body is read is printed,
     * and the result stays empty.
     */
    public static String getJSONdata(String aurl){


        //Variable para devolver la respuesta
        String result = "";
        //Crear conexion HTTPClient para enviar solicitud y recibir respuesta
        try{
            //Preparar conexion y un getRequest object
            HttpClient httpclient = new DefaultHttpClient();
            HttpGet httpGet = new HttpGet(aurl);

            //Ejecutar HttpClient y guardar stringBuilder
            HttpResponse response = httpclient.execute(httpGet);
            HttpEntity httpEntity= response.getEntity();
            InputStream inputstream= httpEntity.getContent();

            result = convertStreamToString(inputstream);

        } catch(Exception e){
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Expects one leading character before a JSON array of arrays of player objects, e.g.
     * x[[{a},{b}],[{c}]] gives three Alineacion in the order a, b, c. A missing field or a
     * malformed array throws JSONException, and null or empty input returns null, not an empty
     * list.
     */
    public static ArrayList<Alineacion> parseJSONdata(String jsonData) throws JSONException {
        //Lista con todos los jugadores de la alineación
        ArrayList<Alineacion> lista_partidos = null;
        //Si JSON devuelve un valor --> creamos lista con objetos Alineacion
        if(jsonData != null && !jsonData.equals("")){
            //Quitar primer caracter
            String jsonData_aux = jsonData.substring(1,jsonData.length());

            lista_partidos = new ArrayList<>();

            JSONArray jsonArray = new JSONArray(jsonData_aux);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONArray jArray = jsonArray.getJSONArray(i);

                for(int j = 0; j < jArray.length(); j++) {
                    Alineacion alineacion = new Alineacion();

                    // Each player object must have idpartido, idplantilla and orden as integers
                    // and nombre as a string.
                    alineacion.setIdpartido(jArray.getJSONObject(j).getInt("idpartido"));
                    alineacion.setNombre(jArray.getJSONObject(j).getString("nombre"));
                    alineacion.setIdplantilla(jArray.getJSONObject(j).getInt("idplantilla"));
                    alineacion.setOrden(jArray.getJSONObject(j).getInt("orden"));

                    lista_partidos.add(alineacion);
                }
            }
        }
        return lista_partidos;
    }

    /**
     * Reads line by line with the platform default charset and ends every line with "\n",
     * including the last. The stream is closed in finally, and an IOException mid-read returns
     * what was collected so far.
     */
    private static String convertStreamToString(InputStream is) {

        String line;
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        StringBuilder sb = new StringBuilder();

        try {
            while ((line = reader.readLine()) != null) {
                sb.append(line + "\n");
            }

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return sb.toString();
    }
}
