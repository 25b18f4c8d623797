/*
 * Holds the values of one accounting entry and turns them into a single fixed-width text line.
 * Callers set the fields through the setters and then call pasaApunte, which writes every field in
 * a fixed order: text is cut or padded to its width, dates are written as yyyyMMdd and amounts
 * with two decimals, right-aligned. The number beside each field is the width it takes in that
 * line. The only result is the returned string; no state is kept outside the instance.
 */
package cylalix.api;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

// Envioa al exterior los datos para grabar el objeto Resaciento Contable
public class GrabaApunte {
    /**
     * One-space defaults fill a one-character slot with a blank when the field is never set; on
     * output, text fields are cut to their width, so longer values lose their tail.
     */
    private String tipoIMU=" ";   // 1
    private String operacion=" "; // 1
    /**
     * Dates default to the moment the object is built, so an unset date is written as that day.
     */
    private Date   fechaApunte = new Date(); // 8
    private Date   fechaNueva  = new Date(); // 8
    private String tipoApunte = " "; // 1
    private String origenApunte = "X"; // 1
    /**
     * Written right-aligned and zero-filled in four places, so 7 gives 0007; a number above 9999
     * keeps all its digits and makes the line longer.
     */
    private int    numOrden = 0; // 4
    private String tipoImporte =" "; // 1
    private String cuenta=""; // 12
    private Double importe = new Double(0.00); // 15
    private String descripcion=""; // 30
    private String documento="";   // 10
    private String vaAIVA = " ";   // 1
    private Double cuotaIVA = new Double(0.00); // 15
    private Double cuotaREC = new Double(0.00); // 15
    private Double cuotaRET = new Double(0.00); // 15
    private Double porIVA   = new Double(0.00); // 5
    private Double porREC   = new Double(0.00); // 5
    private Double porRET   = new Double(0.00); // 5
    /**
     * Written left-aligned with trailing blanks in ten places, so 123 gives "123" followed by
     * seven blanks.
     */
    private int    nroFactura=0;     // 10
    private String fraAbono=" "; // 1
    private String impreso=" ";  // 4
    private int    operacionIVA = 0; // 2
    private String productoIVA = " "; // 2
    private String refBase=""; // 3 
    private Double baseIVA = new Double(0.00); // 15
    private String refInterna=" ";  // 8
    private String punteo=" ";        // 1
    private String prorrata=" ";      // 1
    private Date   fechaFra  =new Date(); // 8
    private String reserva  =" "; // 14

  /**
   * Every field keeps its declared default, which already fits its width, so pasaApunte can run at
   * once and gives a line of 222 characters.
   */
  public GrabaApunte(  ){
    
}
//metodo principal que devuelve un string en formato ancho fijo
    public String pasaApunte(String parametros){
        // The order of the terms below is the record layout, and with every value within its width
        // the line is 222 characters. Text fields go through padLeft, which pads and cuts, while
        // numbers and amounts go through padRight, which pads but never cuts, so an oversized
        // number shifts every later field. The account is trimmed, left-aligned and zero-filled,
        // so "4300" gives 430000000000.
        parametros = 
        padLeft(getTipoIMU(),1)
        + padLeft(getOperacion(),1)
        + fechaString(getFechaApunte())
        + fechaString(getFechaNueva())
        + padLeft(getTipoApunte(),1)
        + padLeft(getOrigenApunte(),1)
        + padRight(String.valueOf(getNumOrden()),4).replace(" ","0")
        + padLeft(getTipoImporte(),1)
        + padLeft(getCuenta().trim(),12).replace(" ","0")
        + valorFormateado15(getImporte())
        + padLeft(getDescripcion(),30)
        + padLeft(getDocumento(),10)
        + padLeft(getVaAIVA(),1)
        + valorFormateado15(getCuotaIVA())
        + valorFormateado15(getCuotaREC())
        + valorFormateado15(getCuotaRET())
        + valorFormateado5(getPorIVA())
        + valorFormateado5(getPorREC())
        + valorFormateado5(getPorRET())
        + padLeft(String.valueOf(getNroFactura()),10)
        + padLeft(getFraAbono(),1)
        + padLeft(getImpreso(),4)
        + padLeft(String.valueOf(getOperacionIVA()),2)
        + padLeft(getProductoIVA(),2)
        + padLeft(getRefBase(),3)
        + valorFormateado15(getBaseIVA())
        + padLeft(getRefInterna(),8)
        + padLeft(getPunteo(),1)
        + padLeft(getProrrata(),1)
        + fechaString(getFechaFra())
        + padLeft(getReserva(),14);
        return parametros;
    }

    // alinea a la derecha rellenando con blancos a la izquierda
    public String padRight(String s, int n) {
     // The width is built into the format string, so 7 with n = 4 gives "   7"; a longer input
     // comes back whole.
     return String.format("%1$" + n + "s", s);  
    }
    // alinea a la izquierda rellenando con blancos a la derecha y corta a n caracteres
    public String padLeft(String s, int n) {
     // Formatting first pads to at least n characters, so substring always has enough to cut: "AB"
     // with n = 4 gives "AB  " and "ABCDEF" gives "ABCD".
     return String.format("%1$-" + n + "s", s).substring(0,n); 
    }
    
    /**
     * A null date makes format throw, and the catch returns eight zeros so the line keeps its
     * width; the formatter uses the default time zone.
     */
    public String fechaString( Date  fechaUtil){
       try{
          DateFormat formatter = new SimpleDateFormat("yyyyMMdd");
          String entexto = formatter.format(fechaUtil);
          return(entexto);
       } catch (Exception ex) {
          return("00000000");
       }
    }
    /**
     * Rounds to two decimals half-even, with the decimal separator of the default locale; the
     * integer part is optional, so 0 gives ".00", 0.125 gives ".12" and 1234.5 gives "1234.50",
     * each then right-aligned in 15. Negative amounts keep their minus sign.
     */
    public String valorFormateado15(Double impor ){
        DecimalFormat  formato = new DecimalFormat("############.00");
        String valorFormateado = formato.format(impor);
        return padRight(valorFormateado,15);
    }
    
    /**
     * Same rules in five places, which fits values below 100: 21 gives "21.00" and 4 gives "
     * 4.00", while 100 gives "100.00", six characters, widening the line.
     */
    public String valorFormateado5(Double impor ){
        DecimalFormat  formato = new DecimalFormat("##.00");
        String valorFormateado = formato.format(impor);
        return padRight(valorFormateado,5);
    }
    
    public String getTipoIMU() {
        return tipoIMU;
    }

    public void setTipoIMU(String tipoIMU) {
        this.tipoIMU = tipoIMU;
    }

    public String getOperacion() {
        return operacion;
    }

    public void setOperacion(String operacion) {
        this.operacion = operacion;
    }

    public Date getFechaApunte() {
        return fechaApunte;
    }

    public void setFechaApunte(Date fechaApunte) {
        this.fechaApunte = fechaApunte;
    }

    public Date getFechaNueva() {
        return fechaNueva;
    }

    public void setFechaNueva(Date fechaNueva) {
        this.fechaNueva = fechaNueva;
    }

    public String getTipoApunte() {
        return tipoApunte;
    }

    public void setTipoApunte(String tipoApunte) {
        this.tipoApunte = tipoApunte;
    }

    public String getOrigenApunte() {
        return origenApunte;
    }

    public void setOrigenApunte(String origenApunte) {
        this.origenApunte = origenApunte;
    }

    public int getNumOrden() {
        return numOrden;
    }

    public void setNumOrden(int numOrden) {
        this.numOrden = numOrden;
    }

    public String getTipoImporte() {
        return tipoImporte;
    }

    public void setTipoImporte(String tipoImporte) {
        this.tipoImporte = tipoImporte;
    }

    public String getCuenta() {
        return cuenta;
    }

    /**
     * Stored as given; pasaApunte trims it and zero-fills it to 12 places.
     */
    public void setCuenta(String cuenta) {
        this.cuenta = cuenta;
    }

    public Double getImporte() {
        return importe;
    }

    public void setImporte(Double importe) {
        this.importe = importe;
    }

    public String getDescripcion() {
        return descripcion;
    }

    /**
     * Only the first 30 characters reach the line.
     */
    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    public String getDocumento() {
        return documento;
    }

    public void setDocumento(String documento) {
        this.documento = documento;
    }

    public String getVaAIVA() {
        return vaAIVA;
    }

    public void setVaAIVA(String vaAIVA) {
        this.vaAIVA = vaAIVA;
    }

    public Double getCuotaIVA() {
        return cuotaIVA;
    }

    public void setCuotaIVA(Double cuotaIVA) {
        this.cuotaIVA = cuotaIVA;
    }

    public Double getCuotaREC() {
        return cuotaREC;
    }

    public void setCuotaREC(Double cuotaREC) {
        this.cuotaREC = cuotaREC;
    }

    public Double getCuotaRET() {
        return cuotaRET;
    }

    public void setCuotaRET(Double cuotaRET) {
        this.cuotaRET = cuotaRET;
    }

    public Double getPorIVA() {
        return porIVA;
    }

    public void setPorIVA(Double porIVA) {
        this.porIVA = porIVA;
    }

    public Double getPorREC() {
        return porREC;
    }

    public void setPorREC(Double porREC) {
        this.porREC = porREC;
    }

    public Double getPorRET() {
        return porRET;
    }

    public void setPorRET(Double porRET) {
        this.porRET = porRET;
    }

    public int getNroFactura() {
        return nroFactura;
    }

    public void setNroFactura(int nroFactura) {
        this.nroFactura = nroFactura;
    }

    public String getFraAbono() {
        return fraAbono;
    }

    public void setFraAbono(String fraAbono) {
        this.fraAbono = fraAbono;
    }

    public String getImpreso() {
        return impreso;
    }

    public void setImpreso(String impreso) {
        this.impreso = impreso;
    }

    public int getOperacionIVA() {
        return operacionIVA;
    }

    public void setOperacionIVA(int operacionIVA) {
        this.operacionIVA = operacionIVA;
    }

    public String getProductoIVA() {
        return productoIVA;
    }

    public void setProductoIVA(String productoIVA) {
        this.productoIVA = productoIVA;
    }

    public String getRefBase() {
        return refBase;
    }

    public void setRefBase(String refBase) {
        this.refBase = refBase;
    }

    public Double getBaseIVA() {
        return baseIVA;
    }

    public void setBaseIVA(Double baseIVA) {
        this.baseIVA = baseIVA;
    }

    public String getRefInterna() {
        return refInterna;
    }

    public void setRefInterna(String refInterna) {
        this.refInterna = refInterna;
    }

    public String getPunteo() {
        return punteo;
    }

    public void setPunteo(String punteo) {
        this.punteo = punteo;
    }

    public String getProrrata() {
        return prorrata;
    }

    public void setProrrata(String prorrata) {
        this.prorrata = prorrata;
    }

    public Date getFechaFra() {
        return fechaFra;
    }

    /**
     * A null date is written as 00000000.
     */
    public void setFechaFra(Date fechaFra) {
        this.fechaFra = fechaFra;
    }

    public String getReserva() {
        return reserva;
    }

    /**
     * Cut or blank-padded to 14 characters; it is the last field of the line.
     */
    public void setReserva(String reserva) {
        this.reserva = reserva;
    }
  
    
}
