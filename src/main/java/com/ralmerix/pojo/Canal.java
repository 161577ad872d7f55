package com.ralmerix.pojo;

import java.io.Serializable;

/**
 * TV channel of a match. imagen is a file name such as "sportv.png"; the drawable of the same name
 * without its extension is shown.
 */
public class Canal implements Serializable {
    private String imagen;

    public String getImagen() {
        return imagen;
    }
}
