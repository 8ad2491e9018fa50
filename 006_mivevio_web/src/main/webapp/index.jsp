<%@ page contentType="text/html; charset=UTF-8" import="java.util.List" %>
<html>
<head><title>Saludo</title></head>
<body>
<h1>Saludo</h1>
<% List errores = (List) request.getAttribute("errores");
   if (errores != null) { %>
<ul>
<%   for (int i = 0; i < errores.size(); i++) { %>
  <li><%= errores.get(i) %></li>
<%   } %>
</ul>
<% } %>
<form action="saludo" method="post">
  <input type="hidden" name="accion" value="saludar"/>
  Nombre: <input type="text" name="nombre"/>
  Edad: <input type="text" name="edad"/>
  <input type="submit" value="Saludar"/>
</form>
</body>
</html>
