package cylalix.dat;

import static cylalix.dat.LeerApunte.creaByte;
import static cylalix.dat.LeerApunte.pasaString;

import com.eaio.nativecall.Holder;

/**
 * CylaLix Leer Cuenta
 * 
 * Datos de la cuenta léidos de BD a3
 */
public class LeerCuenta {

    /**
     * Every field starts as an empty string, so getters return "" rather than null until a setter
     * or leeArgumentos1 assigns it.
     */
    private String cuenta="",subcuenta="",descripcion="",nif="",nombre="",nivel="",cuentaCliente="",
    acumuladosDebe="",acumuladosHaber="";

    /**
     * Lee los datos de BD a3 y los asigna a su correspondiente dato.
     * 
     * Este método requiere le entren los datos de la cuenta, puestos por poneArgumentos3.
     * @param parametros Array de objetos con los datos leídos
     * @param i Posición inicial de los datos en el array
     */
    public void leeArgumentos1(Object [] parametros,int i) {
        // Reads the slots of the fields this class keeps, i through i+6 and i+37, i+38. Any
        // exception is only printed, as in LeerApunte.
        try {
            setCuenta(pasaString(parametros, i));
            setSubcuenta(pasaString(parametros, i + 1));
            setDescripcion(pasaString(parametros, i + 2));
            setNif(pasaString(parametros, i + 3));
            setNombre(pasaString(parametros, i + 4));
            setNivel(pasaString(parametros, i + 5));
            setCuentaCliente(pasaString(parametros, i + 6));
            setAcumuladosDebe(pasaString(parametros, i + 37));
            setAcumuladosHaber(pasaString(parametros, i + 38));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    /**
     * Rellena el array con Holders del tamaño de cada dato de la cuenta.
     *
     * @param parametros Variable del tipo array de objetos
     * @param i Posición inicial en el array
     */    
    public void poneArgumentos3(Object [] parametros,int i){
        // Writes 42 Holders into slots i through i+41: cuenta, subcuenta, the 35 data fields that
        // INSERTAR and ACTUALIZAR send (GrabaCuenta takes their widths from here), then five that
        // A3 keeps itself.
        parametros[i++] = new Holder(creaByte(12));// Cuenta
        parametros[i++] = new Holder(creaByte(12));// Subcuenta
        parametros[i++] = new Holder(creaByte(30));// Descripcion
        parametros[i++] = new Holder(creaByte(15));// NIF
        parametros[i++] = new Holder(creaByte(40));// Nombre
        parametros[i++] = new Holder(creaByte(1));// Nivel
        parametros[i++] = new Holder(creaByte(20));// Cuenta cliente (cuenta bancaria)
        parametros[i++] = new Holder(creaByte(40));// Domicilio (no se usa)
        parametros[i++] = new Holder(creaByte(5));// Codigo postal (no se usa)
        parametros[i++] = new Holder(creaByte(30));// Poblacion (no se usa)
        parametros[i++] = new Holder(creaByte(20));// Provincia (no se usa)
        parametros[i++] = new Holder(creaByte(2));// Pais (no se usa)
        parametros[i++] = new Holder(creaByte(15));// Telefono (no se usa)
        parametros[i++] = new Holder(creaByte(15));// Fax (no se usa)
        parametros[i++] = new Holder(creaByte(50));// Email (no se usa)
        parametros[i++] = new Holder(creaByte(30));// Contacto (no se usa)
        parametros[i++] = new Holder(creaByte(2));// Forma de pago (no se usa)
        parametros[i++] = new Holder(creaByte(2));// Dia de pago 1 (no se usa)
        parametros[i++] = new Holder(creaByte(2));// Dia de pago 2 (no se usa)
        parametros[i++] = new Holder(creaByte(2));// Dia de pago 3 (no se usa)
        parametros[i++] = new Holder(creaByte(2));// Tipo IVA (no se usa)
        parametros[i++] = new Holder(creaByte(1));// Recargo (no se usa)
        parametros[i++] = new Holder(creaByte(2));// Tipo retencion (no se usa)
        parametros[i++] = new Holder(creaByte(5));// Porcentaje retencion (no se usa)
        parametros[i++] = new Holder(creaByte(12));// Cuenta contrapartida (no se usa)
        parametros[i++] = new Holder(creaByte(12));// Cuenta tesoreria (no se usa)
        parametros[i++] = new Holder(creaByte(2));// Codigo actividad (no se usa)
        parametros[i++] = new Holder(creaByte(1));// Tipo operacion (no se usa)
        parametros[i++] = new Holder(creaByte(1));// Bloqueada (no se usa)
        parametros[i++] = new Holder(creaByte(8));// Fecha alta (no se usa)
        parametros[i++] = new Holder(creaByte(8));// Fecha baja (no se usa)
        parametros[i++] = new Holder(creaByte(1));// Moneda (no se usa)
        parametros[i++] = new Holder(creaByte(2));// Idioma (no se usa)
        parametros[i++] = new Holder(creaByte(10));// Codigo interno (no se usa)
        parametros[i++] = new Holder(creaByte(60));// Observaciones (no se usa)
        parametros[i++] = new Holder(creaByte(40));// Nombre comercial (no se usa)
        parametros[i++] = new Holder(creaByte(20));// Reserva (no se usa)
        parametros[i++] = new Holder(creaByte(195));// Acumulados debe (13 importes de 15, los guarda A3)
        parametros[i++] = new Holder(creaByte(195));// Acumulados haber (13 importes de 15, los guarda A3)
        parametros[i++] = new Holder(creaByte(8));// Fecha ultimo apunte (la guarda A3)
        parametros[i++] = new Holder(creaByte(9));// Numero de apuntes (lo guarda A3)
        parametros[i++] = new Holder(creaByte(20));// Reserva A3 (la guarda A3)
    }
    /**
     * Cuenta contable (sin la subcuenta).
     * @return the cuenta
     */
    public String getCuenta() {
        return cuenta;
    }
    /**
     * Cuenta contable (sin la subcuenta).
     * @param cuenta the cuenta to set
     */
    public void setCuenta(String cuenta) {
        this.cuenta = cuenta;
    }
    /**
     * Subcuenta de la cuenta.
     * @return the subcuenta
     */
    public String getSubcuenta() {
        return subcuenta;
    }
    /**
     * Subcuenta de la cuenta.
     * @param subcuenta the subcuenta to set
     */
    public void setSubcuenta(String subcuenta) {
        this.subcuenta = subcuenta;
    }
    /**
     * Descripción de la cuenta.
     * @return the descripcion
     */
    public String getDescripcion() {
        return descripcion;
    }
    /**
     * Descripción de la cuenta.
     * @param descripcion the descripcion to set
     */
    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }
    /**
     * NIF del titular de la cuenta.
     * @return the nif
     */
    public String getNif() {
        return nif;
    }
    /**
     * NIF del titular de la cuenta.
     * @param nif the nif to set
     */
    public void setNif(String nif) {
        this.nif = nif;
    }
    /**
     * Nombre del titular de la cuenta.
     * @return the nombre
     */
    public String getNombre() {
        return nombre;
    }
    /**
     * Nombre del titular de la cuenta.
     * @param nombre the nombre to set
     */
    public void setNombre(String nombre) {
        this.nombre = nombre;
    }
    /**
     * Nivel de la cuenta.
     * @return the nivel
     */
    public String getNivel() {
        return nivel;
    }
    /**
     * Nivel de la cuenta.
     * @param nivel the nivel to set
     */
    public void setNivel(String nivel) {
        this.nivel = nivel;
    }
    /**
     * Cuenta bancaria del cliente.
     * @return the cuentaCliente
     */
    public String getCuentaCliente() {
        return cuentaCliente;
    }
    /**
     * Cuenta bancaria del cliente.
     * @param cuentaCliente the cuentaCliente to set
     */
    public void setCuentaCliente(String cuentaCliente) {
        this.cuentaCliente = cuentaCliente;
    }
    /**
     * Acumulados al debe: 13 importes de 15 caracteres, apertura y los doce meses.
     * @return the acumuladosDebe
     */
    public String getAcumuladosDebe() {
        return acumuladosDebe;
    }
    /**
     * Acumulados al debe: 13 importes de 15 caracteres, apertura y los doce meses.
     * @param acumuladosDebe the acumuladosDebe to set
     */
    public void setAcumuladosDebe(String acumuladosDebe) {
        this.acumuladosDebe = acumuladosDebe;
    }
    /**
     * Acumulados al haber: 13 importes de 15 caracteres, apertura y los doce meses.
     * @return the acumuladosHaber
     */
    public String getAcumuladosHaber() {
        return acumuladosHaber;
    }
    /**
     * Acumulados al haber: 13 importes de 15 caracteres, apertura y los doce meses.
     * @param acumuladosHaber the acumuladosHaber to set
     */
    public void setAcumuladosHaber(String acumuladosHaber) {
        this.acumuladosHaber = acumuladosHaber;
    }
}
