/*
 * Holds one pending payment or collection and copies it into a caller-supplied Object array, one
 * Holder per field in a fixed order, each wrapping a byte array. Callers set the fields, then call
 * pasaParam with the array and a start index. Each value is padded or cut to its width, dates
 * become yyyyMMdd, and the amount gets a sign and two decimals. pasaString reads any slot back as
 * a String from the bytes its Holder holds.
 */
package cylalix.api;

import com.eaio.nativecall.Holder;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

// De aqui salen los datos para añadir pagos/cobros pendientes en gas
public class GrabarCobPagos { 
    /**
     * String fields start as null; pasaParam calls trim or substring on cuenta, ctaTesoreria and,
     * when existe is 1, tipoVencimiento, so those must be set first.
     */
    private String tipoVencimiento;
    private String numOrden;
    private String cuenta;
    private String  descripcion;
    private Date fechaVencimiento = new Date();
    private String  numFra;
    private String  numVencimiento;
    private String  origen;
    private Date fechaApunte = new Date();
    private String numOrdenApunte;
    private String concepto;
    /**
     * Must not be null, since valorFormateado12 unboxes it for the sign test.
     */
    private Double importe = new Double(0.00);
    private String formaPago;
    private String ctaTesoreria;
    private String codActividad;
    private String tipoPago;
    private String estado;
    private String banco;
    private String nombre;
    private String  domicilio;
    private String numeroEfecto;
    private String notaActivada;
    private String notaTitulo;
    private String notaTexto;
    private String monedaEnlace;   
    private String sumaTodo=""; 
   // Paso a string
    public String pasaString(Object[] parametros,int i ){
      // Expects slot i to hold a Holder whose value is a byte array, as pasaParam stores it; any
      // other content fails the cast. The bytes are decoded with the platform default charset, the
      // same one getBytes uses when the slots are filled.
      return new String((byte[]) ((Holder) parametros[i]).get());
    }
    
    /**
     * Returns cuantos bytes, each set to 0x0A; zero gives an empty array and a negative count
     * throws NegativeArraySizeException.
     */
    private byte[] creaByte(int cuantos){
         byte[] vuelta = new byte[cuantos];
           for (int j=0 ; j<cuantos; j++){
               vuelta[j]=0x0A;
           }
           return vuelta;
    }
    // El metodo pasa los parametros del objeto al array que contiene los parametros 
    public void pasaParam(Object[] parametros,int i,int existe){

          // i is a copy, so the caller's index does not advance; the array needs room for 24 slots
          // from i when existe is 1, or 23 otherwise, or a store throws
          // ArrayIndexOutOfBoundsException. Only the first character of tipoVencimiento is kept,
          // and it must have one. Widths count characters, while getBytes uses the default
          // charset, where a character outside ASCII can take more than one byte.
          if (existe==1) { parametros[i++] = new Holder(tipoVencimiento.substring(0, 1).getBytes());}
          parametros[i++]=new Holder(padLeft(getCuenta().trim(),12).replace(" ","0").getBytes());
          parametros[i++]=new Holder(padLeft(descripcion,30).getBytes());
          parametros[i++]=new Holder(fechaString(getFechaVencimiento()).getBytes());
          parametros[i++]=new Holder(padLeft(numFra,10).getBytes());
          // Right-aligned and zero-filled, so "3" gives "03"; longer input is not cut.
          parametros[i++]=new Holder(padRight(numVencimiento,2).replace(" ","0").getBytes());
          parametros[i++]=new Holder(padLeft(origen,1).getBytes());
          parametros[i++]=new Holder(fechaString(getFechaApunte()).getBytes());
          // Right-aligned and zero-filled in nine places, so "45" gives 000000045.
          parametros[i++]=new Holder(padRight(numOrdenApunte,9).replace(" ","0").getBytes());
          parametros[i++]=new Holder(padLeft(concepto,30).getBytes());
          // The sign counts toward the 12 characters: 1234.5 gives "    +1234.50", -12.5 "      -12.50".
          parametros[i++]=new Holder(valorFormateado12(getImporte()).getBytes());
          parametros[i++]=new Holder(padRight(formaPago,2).replace(" ","0").getBytes());
          // Trimmed first so that surrounding blanks do not become zeros; "5720" gives
          // 572000000000, and any inner blank also turns into a zero.
          parametros[i++]=new Holder(padLeft(ctaTesoreria.trim(),12).replace(" ","0").getBytes());
          // padLeft aligns to the left before zero-filling, so "5" gives "50", while formaPago
          // above turns "5" into "05"; tipoPago below behaves the same way.
          parametros[i++]=new Holder(padLeft(codActividad,2).replace(" ","0").getBytes());
          parametros[i++]=new Holder(padLeft(tipoPago,2).replace(" ","0").getBytes());
          parametros[i++]=new Holder(padLeft(estado,1).getBytes());
          parametros[i++]=new Holder(padLeft(banco,20).getBytes());
          parametros[i++]=new Holder(padLeft(nombre,20).getBytes());
          parametros[i++]=new Holder(padLeft(domicilio,25).getBytes());
          // Right-aligned with zeros in 15, e.g. "123" gives "000000000000123".
          parametros[i++]=new Holder(padRight(numeroEfecto,15).replace(" ","0").getBytes());
          parametros[i++]=new Holder(padLeft(notaActivada,1).getBytes());
          parametros[i++]=new Holder(padLeft(notaTitulo,40).getBytes());
          // The widest slot: cut or padded with blanks to 200 characters.
          parametros[i++]=new Holder(padLeft(notaTexto,200).getBytes());
          parametros[i++]=new Holder(padLeft(monedaEnlace,1).getBytes());
    }


    
    // alinea a la derecha rellenando con blancos a la izquierda
    public String padRight(String s, int n) {
     // A longer input is returned whole, which is why the zero-filled numeric slots are never cut.
     return String.format("%1$" + n + "s", s);  
    }
    // alinea a la izquierda rellenando con blancos a la derecha y corta a n caracteres
    public String padLeft(String s, int n) {
     // The format pads to at least n first, so the substring always succeeds: "AB" with n = 4
     // gives "AB  ".
     return String.format("%1$-" + n + "s", s).substring(0,n); 
    }
    
    /**
     * A null date throws inside format, and the catch returns 00000000, keeping the slot at eight
     * characters; the formatter uses the default time zone.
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
     * Zero and positive amounts get a leading plus, and negatives keep the minus that
     * DecimalFormat writes; the integer part is optional, so 0 gives "+.00", right-aligned as
     * eight blanks then "+.00". Rounding is half-even with the default locale's separator. The
     * result is not cut, so amounts of 100000000 or more exceed 12 characters.
     */
    public String valorFormateado12(Double impor ){
        DecimalFormat  formato = new DecimalFormat("########.00");
        String valorFormateado = formato.format(impor);
        return padRight((impor < 0 ? "" : "+")+valorFormateado,12);
    }

    public String getSumaTodo() {
        return sumaTodo;
    }

    public void setSumaTodo(String sumaTodo) {
        this.sumaTodo = sumaTodo;
    }
        
    public String getTipoVencimiento() {
        return tipoVencimiento;
    }

    public void setTipoVencimiento(String tipoVencimiento) {
        this.tipoVencimiento = tipoVencimiento;
    }

    public String getNumOrden() {
        return numOrden;
    }

    public void setNumOrden(String numOrden) {
        this.numOrden = numOrden;
    }

    public String getCuenta() {
        return cuenta;
    }

    public void setCuenta(String cuenta) {
        this.cuenta = cuenta;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    public Date getFechaVencimiento() {
        return fechaVencimiento;
    }

    public void setFechaVencimiento(Date fechaVencimiento) {
        this.fechaVencimiento = fechaVencimiento;
    }

    public String getNumFra() {
        return numFra;
    }

    public void setNumFra(String numFra) {
        this.numFra = numFra;
    }

    public String getNumVencimiento() {
        return numVencimiento;
    }

    public void setNumVencimiento(String numVencimiento) {
        this.numVencimiento = numVencimiento;
    }

    public String getOrigen() {
        return origen;
    }

    public void setOrigen(String origen) {
        this.origen = origen;
    }

    public Date getFechaApunte() {
        return fechaApunte;
    }

    public void setFechaApunte(Date fechaApunte) {
        this.fechaApunte = fechaApunte;
    }

    public String getNumOrdenApunte() {
        return numOrdenApunte;
    }

    public void setNumOrdenApunte(String numOrdenApunte) {
        this.numOrdenApunte = numOrdenApunte;
    }

    public String getConcepto() {
        return concepto;
    }

    public void setConcepto(String concepto) {
        this.concepto = concepto;
    }

    public String getFormaPago() {
        return formaPago;
    }

    public void setFormaPago(String formaPago) {
        this.formaPago = formaPago;
    }

    public String getCtaTesoreria() {
        return ctaTesoreria;
    }

    public void setCtaTesoreria(String ctaTesoreria) {
        this.ctaTesoreria = ctaTesoreria;
    }

    public String getCodActividad() {
        return codActividad;
    }

    public void setCodActividad(String codActividad) {
        this.codActividad = codActividad;
    }

    public String getTipoPago() {
        return tipoPago;
    }

    public void setTipoPago(String tipoPago) {
        this.tipoPago = tipoPago;
    }

    public String getEstado() {
        return estado;
    }

    public void setEstado(String estado) {
        this.estado = estado;
    }

    public String getBanco() {
        return banco;
    }

    public void setBanco(String banco) {
        // Cut or blank-padded to 20 characters in its slot.
        this.banco = banco;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public String getDomicilio() {
        return domicilio;
    }

    public void setDomicilio(String domicilio) {
        this.domicilio = domicilio;
    }

    public String getNumeroEfecto() {
        return numeroEfecto;
    }

    public void setNumeroEfecto(String numeroEfecto) {
        // Written right-aligned and zero-filled in 15 places.
        this.numeroEfecto = numeroEfecto;
    }

    public String getNotaActivada() {
        return notaActivada;
    }

    public void setNotaActivada(String notaActivada) {
        this.notaActivada = notaActivada;
    }

    public String getNotaTitulo() {
        return notaTitulo;
    }

    public void setNotaTitulo(String notaTitulo) {
        this.notaTitulo = notaTitulo;
    }

    public String getNotaTexto() {
        return notaTexto;
    }

    public void setNotaTexto(String notaTexto) {
        this.notaTexto = notaTexto;
    }

    public String getMonedaEnlace() {
        return monedaEnlace;
    }

    public void setMonedaEnlace(String monedaEnlace) {
        // Only the first character is copied into its slot.
        this.monedaEnlace = monedaEnlace;
    }

    public Double getImporte() {
        return importe;
    }

    public void setImporte(Double importe) {
        this.importe = importe;
    }

 
  
}
