<%@ page contentType="text/html; charset=UTF-8" %>
<html>
<head><title>Saludo</title></head>
<body>
<h1><%= request.getAttribute("saludo") %></h1>
<a href="index.jsp">Otra vez</a>
</body>
</html>
