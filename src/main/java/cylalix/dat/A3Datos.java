package cylalix.dat;

import java.io.Serializable;

/**
 * CylaLix datos
 * 
 * Datos contenidos en el ini propio de CylaLix
 */
public class A3Datos implements Serializable {
/**
 * unidadCN, unidadA3 and ramaA3 stay null until Nuevo or a setter runs; only mensaje starts as an
 * empty string.
 */
private String 
        unidadCN, // Unidad Locales de cada empresa A3NOM
        unidadA3, // Unidad base datos A3
        ramaA3, // Rama base datos A3
        mensaje=""; // Mensaje de error
    /**
     * Pone unas variables por defecto
     * {unidadCN=M:, unidadA3=O:, ramaA3=\A3\A3ECO}
     */
    public void Nuevo(){
        setUnidadCN("M:");
        setUnidadA3("O:");
        // Callers join unidadA3 and the trimmed ramaA3 with no separator, so these defaults give
        // O:\A3\A3ECO. ramaA3 needs its leading backslash for that join to form a path under the
        // drive root.
        setRamaA3("\\A3\\A3ECO");
    }    
    /**
     * Métodos Getter / Setter
     */
/**
 *    
 * @return Unidad de disco donde existe la base de datos de A3
 * 
 */    
    public String getUnidadA3() {
        return unidadA3;
    }
    /**
     * 
     * @param unidadA3 Pone la unidad donde se ha de buscar la base de datos de A3
     */
    public void setUnidadA3(String unidadA3) {
        this.unidadA3 = unidadA3;
    }
/**
 * 
 * @return Devulve la información del mensaje de error
 */    
    public String getMensaje() {
        return mensaje;
    }

    public void setMensaje(String mensaje) {
        this.mensaje = mensaje;
    }
/**
 * 
 * @return Devuelve la unidad de red donde se encuentran las empresas del programa de
 * nóminas A3NOM
 */
    public String getUnidadCN() {
        return unidadCN;
    }
/**
 * 
 * @param unidCN Establece la unidad de red donde se encuentran las empresas del programa de
 * nóminas A3NOM 
 */
    public void setUnidadCN(String unidCN) {
        this.unidadCN = unidCN;
    }
/**
 * 
 * @return Devuelve la raiz de la base de datos de A3
 */
    public String getRamaA3() {
        return ramaA3;
    }
/**
 * 
 * @param ramaA3 Establece la raiz de la base de datos de A3
 */
    public void setRamaA3(String ramaA3) {
        this.ramaA3 = ramaA3;
    }
    
}
