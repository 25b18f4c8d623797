package cylalix.api;

import com.eaio.nativecall.Holder;
import cylalix.dat.LeerCuenta;

// De aqui salen los datos para dar de alta o actualizar una cuenta en A3
public class GrabaCuenta {
    /**
     * All fields start as empty strings, so a field the caller leaves unset is sent blank.
     */
    private String cuenta="";
    private String subcuenta="";
    private String descripcion="";
    private String nif="";
    private String nombre="";
    private String nivel="";
    private String cuentaCliente="";

    // El metodo pasa los parametros del objeto al array que contiene los parametros
    public void montaArgumentos(Object[] parametros,int existe){
        // Fills from slot 0, in LeerCuenta's order and widths, taken from its buffers: when existe
        // is 1 (INSERTAR) cuenta and subcuenta first, otherwise (ACTUALIZAR) the 35 data fields
        // alone. The data fields this class does not hold are sent blank.
        Object[] registro = new Object[42];
        new LeerCuenta().poneArgumentos3(registro, 0);
        String[] valores = {cuenta, subcuenta, descripcion, nif, nombre, nivel, cuentaCliente};
        int i = 0;
        for (int j = (existe == 1 ? 0 : 2); j < 37; j++) {
            int ancho = ((byte[]) ((Holder) registro[j]).get()).length;
            parametros[i++] = new Holder(padLeft(j < valores.length ? valores[j] : "", ancho).getBytes());
        }
    }

    // alinea a la izquierda rellenando con blancos a la derecha y corta a n caracteres
    public String padLeft(String s, int n) {
     return String.format("%1$-" + n + "s", s).substring(0,n); 
    }

    public String getCuenta() {
        return cuenta;
    }

    public void setCuenta(String cuenta) {
        this.cuenta = cuenta;
    }

    public String getSubcuenta() {
        return subcuenta;
    }

    public void setSubcuenta(String subcuenta) {
        this.subcuenta = subcuenta;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    public String getNif() {
        return nif;
    }

    public void setNif(String nif) {
        this.nif = nif;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public String getNivel() {
        return nivel;
    }

    public void setNivel(String nivel) {
        this.nivel = nivel;
    }

    public String getCuentaCliente() {
        return cuentaCliente;
    }

    public void setCuentaCliente(String cuentaCliente) {
        this.cuentaCliente = cuentaCliente;
    }
}
